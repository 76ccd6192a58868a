/*
 * Passes a non-empty message string posted from a page to AppController.onMessage on the main
 * thread.
 */
package app.jsbridge

import android.webkit.JavascriptInterface
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class MessageBridge(val listener: AppController) {

    @JavascriptInterface
    @Suppress("UNUSED")
    fun postMessage(message: String?) {

        // Null and empty strings both return here, which is why dispatch can take a non-null
        // String.
        if (message?.isEmpty() != false) return

        Observable.create<Any> { dispatch(message) }
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    private fun dispatch(message: String) {
        listener.onMessage(message)
    }
}
