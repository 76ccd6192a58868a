/*
 * Forwards every string a page posts through the JavaScript interface, null included, unparsed, to
 * RawMessageListener; the call is scheduled onto the main thread and postMessage returns before it
 * runs.
 */
package app.jsbridge

import android.webkit.JavascriptInterface
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class RawMessageBridge(val listener: RawMessageListener) {

    @JavascriptInterface
    @Suppress("UNUSED")
    fun postMessage(message: String?) {
        Observable.create<Any> { dispatch(message) }
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    private fun dispatch(message: String?) {
        listener.onRawMessage(message)
    }
}
