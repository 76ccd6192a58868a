/*
 * Passes a failed request's codes, message and exception to listeners.
 */
package app.callback;

public interface RequestCallback {
    /** 获取错误 */
    void onError(int errCode, int requestCode, int header, String errMsg, Exception exception);
}
