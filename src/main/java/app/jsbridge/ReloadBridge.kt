/*
 * Calls PageController.reloadPage on the main thread for each posted message, with no check of its
 * content or nullness.
 */
package app.jsbridge

import android.webkit.JavascriptInterface
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class ReloadBridge(val listener: PageController) {

    @JavascriptInterface
    @Suppress("UNUSED")
    fun postMessage(message: String?) {
        Observable.create<Any> { dispatch() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    private fun dispatch() {
        listener.reloadPage()
    }
}
