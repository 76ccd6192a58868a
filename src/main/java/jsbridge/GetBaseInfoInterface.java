package jsbridge;

import android.webkit.JavascriptInterface;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Page bridge "getBaseInfo": the host answers with BaseInfoCallback (app and device info), on the main thread.
 */
public class GetBaseInfoInterface {
    public final WebJsListener listener;

    public GetBaseInfoInterface(WebJsListener listener) {
        this.listener = listener;
    }

    @JavascriptInterface
    public void postMessage(String message) {
        Observable.create(emitter -> {
            listener.onBaseInfo();
        }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
    }
}
