/*
 * JavaScript bridge that reports lottery completion to the listener on the Android main thread
 * when the page posts a non-null message; the content is not read.
 */
package app.webbridge

import android.webkit.JavascriptInterface
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class LotteryCompleteInterface(@JvmField var listener: WebActionCallback) {
        
    @JavascriptInterface
    fun postMessage(message: String?) {
        Observable.create<Any> {
            if (message != null) {
                listener.onLotteryComplete()
            }
        }
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }
}
