/*
 * Hands a posted message to AppController.setMode as the mode string, on the main thread; null is
 * dropped in dispatch, while an empty string is still passed.
 */
package app.jsbridge

import android.webkit.JavascriptInterface
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class ModeBridge(val listener: AppController) {

    @JavascriptInterface
    @Suppress("UNUSED")
    fun postMessage(message: String?) {
        Observable.create<Any> { dispatch(message) }
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    private fun dispatch(message: String?) {
        if (message != null) {
            listener.setMode(message)
        }
    }
}
