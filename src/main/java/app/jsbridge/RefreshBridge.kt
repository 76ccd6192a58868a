/*
 * Calls PageController.onRefresh on the main thread whenever a page posts a message, whatever its
 * content, even null.
 */
package app.jsbridge

import android.webkit.JavascriptInterface
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class RefreshBridge(val listener: PageController) {

    @JavascriptInterface
    @Suppress("UNUSED")
    fun postMessage(message: String?) {
        Observable.create<Any> { dispatch() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    private fun dispatch() {
        listener.onRefresh()
    }
}
