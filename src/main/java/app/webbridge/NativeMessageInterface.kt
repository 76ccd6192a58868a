/*
 * JavaScript bridge that passes every posted message, including null, straight to the listener's
 * onJsMessage on the Android main thread without any filtering.
 */
package app.webbridge

import android.webkit.JavascriptInterface
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class NativeMessageInterface(@JvmField var listener: JsCallback) {

    @JavascriptInterface
    fun postMessage(message: String?) {
        Observable.create<Any> {
            listener.onJsMessage(message)
        }
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }
}
