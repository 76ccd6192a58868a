/*
 * JavaScript bridge that calls the listener's openPet on the Android main thread when the page
 * posts a non-null message; the message text is ignored.
 */
package app.webbridge

import android.webkit.JavascriptInterface
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class OpenPetInterface(@JvmField var listener: WebActionCallback) {

    @JavascriptInterface
    fun postMessage(message: String?) {
        Observable.create<Any> {
            if (message != null) {
                listener.openPet()
            }
        }
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }
}
