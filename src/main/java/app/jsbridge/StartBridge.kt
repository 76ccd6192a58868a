/*
 * Calls AppController.onStart on the main thread when a page posts a non-null message, empty or
 * not; the content is discarded after the null check.
 */
package app.jsbridge

import android.webkit.JavascriptInterface
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class StartBridge(val listener: AppController) {

    @JavascriptInterface
    @Suppress("UNUSED")
    fun postMessage(message: String?) {
        Observable.create<Any> { dispatch(message) }
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    private fun dispatch(message: String?) {
        if (message != null) {
            listener.onStart()
        }
    }
}
