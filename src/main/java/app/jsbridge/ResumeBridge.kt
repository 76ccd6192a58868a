/*
 * Calls AppController.onResume2 on the main thread whenever a page posts a non-null message, empty
 * strings included; the message text is not passed on.
 */
package app.jsbridge

import android.webkit.JavascriptInterface
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class ResumeBridge(val listener: AppController) {

    @JavascriptInterface
    @Suppress("UNUSED")
    fun postMessage(message: String?) {
        Observable.create<Any> { dispatch(message) }
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    private fun dispatch(message: String?) {
        if (message != null) {
            listener.onResume2()
        }
    }
}
