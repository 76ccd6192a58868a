/*
 * JavaScript bridge that asks the listener to refresh user info on the Android main thread
 * whenever the page posts a non-null message, ignoring its content.
 */
package app.webbridge

import android.webkit.JavascriptInterface
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class RefreshUserInfoInterface(@JvmField var listener: PageActionCallback) {

    @JavascriptInterface
    fun postMessage(message: String?) {
        Observable.create<Any> {
            if (message != null) {
                listener.refreshUserInfo()
            }
        }
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }
}
