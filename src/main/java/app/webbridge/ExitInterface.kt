/*
 * JavaScript bridge that ignores the posted message, even null, and calls the listener's exit on
 * the Android main thread once subscribed.
 */
package app.webbridge

import android.webkit.JavascriptInterface
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class ExitInterface(@JvmField var listener: PageActionCallback) {

    @JavascriptInterface
    fun postMessage(message: String?) {
        Observable.create<Any> { listener.exit() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }
}
