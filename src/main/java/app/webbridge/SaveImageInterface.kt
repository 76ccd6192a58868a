/*
 * JavaScript bridge that treats the posted string as an image URL and passes it, if non-empty, to
 * the listener's saveImage on the main thread.
 */
package app.webbridge

import android.webkit.JavascriptInterface
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class SaveImageInterface(@JvmField var listener: PageActionCallback) {

    @JavascriptInterface
    fun postMessage(url: String?) {
        if (url.isNullOrEmpty()) {
            return
        }

        Observable.create<Any> { listener.saveImage(url) }
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }
}
