/*
 * Forwards a non-empty page string posted from JavaScript to PageController.openPage on the main
 * thread.
 */
package app.jsbridge

import android.webkit.JavascriptInterface
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class OpenPageBridge(val listener: PageController) {

    @JavascriptInterface
    @Suppress("UNUSED")
    fun postMessage(page: String?) {
        // Null and empty values stop here, which lets dispatch take a non-null String.
        if (page?.isEmpty() != false) return
        Observable.create<Any> { dispatch(page) }
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    private fun dispatch(page: String) {
        listener.openPage(page)
    }
}
