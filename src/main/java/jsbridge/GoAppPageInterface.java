package jsbridge;

import android.webkit.JavascriptInterface;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Page bridge "goAppPage": the message is the id of the app page (or task) to open; an empty one is dropped.
 */
public class GoAppPageInterface {
    public final WebJsListener listener;

    public GoAppPageInterface(WebJsListener listener) {
        this.listener = listener;
    }

    @JavascriptInterface
    public void postMessage(String message) {
        Observable.create(emitter -> {
            if (message != null && !message.isEmpty()) {
                listener.onAppPage(message);
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
    }
}
