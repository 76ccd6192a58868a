/*
 * JavaScript bridge that calls the listener's webCheckIn on the Android main thread when the page
 * posts a non-null message, whose content is unused.
 */
package app.webbridge

import android.webkit.JavascriptInterface
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class WebCheckInInterface(@JvmField var listener: WebActionCallback) {
    
    @JavascriptInterface
    fun postMessage(message: String?) {
        Observable.create<Any> {
            if (message != null) {
                listener.webCheckIn()
            }
        }
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }
}
