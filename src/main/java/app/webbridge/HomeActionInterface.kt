/*
 * JavaScript bridge that calls the listener's goHome on the Android main thread for every posted
 * message, ignoring its content and whether it is null.
 */
package app.webbridge

import android.webkit.JavascriptInterface
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class HomeActionInterface(@JvmField var listener: PageActionCallback) {
    
    @JavascriptInterface
    fun postMessage(message: String?) {
        Observable.create<Any> { listener.goHome() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }
}
