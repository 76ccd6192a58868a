/* A stand-in for the QQ SDK's com.tencent.connect.common.Constants, which is not served: the request codes the app checks. */
package com.tencent.connect.common;

public class Constants {
    public static final int REQUEST_LOGIN = 11101;
    public static final int REQUEST_QQ_SHARE = 10103;
    public static final int REQUEST_QZONE_SHARE = 10104;
}
