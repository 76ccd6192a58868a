/*
 * JavaScript bridge that calls the listener's closeWeb on the Android main thread when the page
 * posts a non-null message, whose content is unused.
 */
package app.webbridge

import android.webkit.JavascriptInterface
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class WebCloseInterface(@JvmField var listener: WebActionCallback) {
    
    @JavascriptInterface
    fun postMessage(message: String?) {
        Observable.create<Any> {
            if (message != null) {
                listener.closeWeb()
            }
        }
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }
}
