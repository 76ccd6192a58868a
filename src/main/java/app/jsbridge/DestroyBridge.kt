/*
 * Calls AppController.onDestroy2 on the main thread when a page posts a non-null message; the
 * check runs inside dispatch, after the hop to the main thread.
 */
package app.jsbridge

import android.webkit.JavascriptInterface
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class DestroyBridge(val listener: AppController) {

    @JavascriptInterface
    @Suppress("UNUSED")
    fun postMessage(message: String?) {
        Observable.create<Any> { dispatch(message) }
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    private fun dispatch(message: String?) {
        if (message != null) {
            listener.onDestroy2()
        }
    }
}
