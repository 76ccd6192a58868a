/*
 * JavaScript bridge that forwards a non-null posted string to the listener's syncBackgroundColor
 * on the Android main thread; the string is passed through unparsed.
 */
package app.webbridge

import android.webkit.JavascriptInterface
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class SyncBackGroundColorInterface(@JvmField var listener: WebActionCallback) {

    @JavascriptInterface
    fun postMessage(message: String?) {
        Observable.create<Any> {
            if (message != null) {
                listener.syncBackgroundColor(message)
            }
        }
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }
}
