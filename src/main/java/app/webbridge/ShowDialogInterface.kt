/*
 * JavaScript bridge that calls the listener's showDialog on the Android main thread for each
 * posted message, ignoring its content.
 */
package app.webbridge

import android.webkit.JavascriptInterface
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class ShowDialogInterface(@JvmField var listener: PageActionCallback) {
    
    @JavascriptInterface
    fun postMessage(message: String?) {
        Observable.create<Any> { listener.showDialog() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }
}
