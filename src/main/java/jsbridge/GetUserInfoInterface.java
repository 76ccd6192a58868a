package jsbridge;

import android.webkit.JavascriptInterface;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Page bridge "getUserInfo": the host answers with UserInfoCallback (the logged-in user), on the main thread.
 */
public class GetUserInfoInterface {
    public final WebJsListener listener;

    public GetUserInfoInterface(WebJsListener listener) {
        this.listener = listener;
    }

    @JavascriptInterface
    public void postMessage(String message) {
        Observable.create(emitter -> {
            listener.onUserInfo();
        }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
    }
}
