/*
 * JavaScript bridge that hands a non-empty posted string to the listener's copyText, using
 * subscribeOn to run that call on the Android main thread.
 */
package app.webbridge

import android.webkit.JavascriptInterface
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class CopyTextInterface(@JvmField var listener: WebActionCallback) {

    @JavascriptInterface
    fun postMessage(text: String?) {
        if (text.isNullOrEmpty()) {
            return
        }

        Observable.create<Any> { listener.copyText(text) }
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }
}
