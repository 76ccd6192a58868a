/*
 * Calls AppController.onCancel2 on the main thread when a page posts a non-null message; unlike
 * TaskCancelBridge it carries no task id and parses nothing.
 */
package app.jsbridge

import android.webkit.JavascriptInterface
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class CancelBridge(val listener: AppController) {

    @JavascriptInterface
    @Suppress("UNUSED")
    fun postMessage(message: String?) {
        Observable.create<Any> { dispatch(message) }
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    private fun dispatch(message: String?) {
        if (message != null) {
            listener.onCancel2()
        }
    }
}
