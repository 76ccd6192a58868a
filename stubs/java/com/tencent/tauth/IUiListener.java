/* A stand-in for the QQ SDK's com.tencent.tauth.IUiListener, which is not served: the callbacks QQApi implements. */
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
