package jsbridge;

import android.webkit.JavascriptInterface;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Page bridge "showShareSheet": the message is the share JSON (WebShareVO); an empty one is dropped.
 */
public class ShowShareSheetInterface {
    public final WebJsListener listener;

    public ShowShareSheetInterface(WebJsListener listener) {
        this.listener = listener;
    }

    @JavascriptInterface
    public void postMessage(String message) {
        Observable.create(emitter -> {
            if (message != null && !message.isEmpty()) {
                listener.onShare(message);
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
    }
}
