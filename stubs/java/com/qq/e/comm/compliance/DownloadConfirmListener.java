/* Stand-in for the GDT ad SDK (com.qq.e), which is not served: it loads no ad and reports "no ad". */
package com.qq.e.comm.compliance;

import android.app.Activity;

public interface DownloadConfirmListener {
    void onDownloadConfirm(Activity activity, int scenes, String infoUrl, DownloadConfirmCallBack callBack);
}
