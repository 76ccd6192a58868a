/*
 * JavaScript bridge that forwards any non-null message from the page to the listener's goPay on
 * the Android main thread; null messages produce no call.
 */
package app.webbridge

import android.webkit.JavascriptInterface
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class GoPayInterface(@JvmField var listener: WebActionCallback) {

    @JavascriptInterface
    fun postMessage(message: String?) {
        Observable.create<Any> {
            if (message != null) {
                listener.goPay(message)
            }
        }
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }
}
