/*
 * The page's message is ignored. Each call runs onLogin on the main thread, because postMessage
 * arrives on a WebView background thread, not the UI thread.
 */
package jsbridge;

import android.webkit.JavascriptInterface;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Page bridge "goLogin": opens the login screen, on the main thread.
 */
public class GoLoginInterface {
    public final WebJsListener listener;

    public GoLoginInterface(WebJsListener listener) {
        this.listener = listener;
    }

    @JavascriptInterface
    public void postMessage(String message) {
        Observable.create(emitter -> {
            listener.onLogin();
        }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
    }
}
