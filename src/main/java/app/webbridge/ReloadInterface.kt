/*
 * JavaScript bridge that calls the listener's reload on the Android main thread for every posted
 * message, whatever its content.
 */
package app.webbridge

import android.webkit.JavascriptInterface
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class ReloadInterface(@JvmField var listener: PageActionCallback) {

    @JavascriptInterface
    fun postMessage(message: String?) {
        Observable.create<Any> { listener.reload() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }
}
