package jsbridge;

import android.webkit.JavascriptInterface;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Page bridge "goVipPage": opens the VIP purchase screen, on the main thread.
 */
public class GoVipPageInterface {
    public final WebJsListener listener;

    public GoVipPageInterface(WebJsListener listener) {
        this.listener = listener;
    }

    @JavascriptInterface
    public void postMessage(String message) {
        Observable.create(emitter -> {
            listener.onVipPage();
        }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
    }
}
