package jsbridge;

import android.webkit.JavascriptInterface;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Page bridge "goMemberAgreement": the message "1" or "true" tells the host that the member terms are accepted.
 */
public class GoMemberAgreementInterface {
    public final WebJsListener listener;

    public GoMemberAgreementInterface(WebJsListener listener) {
        this.listener = listener;
    }

    @JavascriptInterface
    public void postMessage(String message) {
        Observable.create(emitter -> {
            listener.onMemberAgreement("1".equals(message) || "true".equals(message));
        }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
    }
}
