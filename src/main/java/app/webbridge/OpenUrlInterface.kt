/*
 * JavaScript bridge that extracts the url field of a posted JSON message and hands it to the
 * listener's openUrl on the main thread.
 */
package app.webbridge

import android.webkit.JavascriptInterface
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import org.json.JSONException
import org.json.JSONObject

class OpenUrlInterface(@JvmField var listener: WebActionCallback) {

    @JavascriptInterface
    fun postMessage(message: String?) {
        if (message.isNullOrEmpty()) {
            return
        }

        // Malformed JSON drops the call, while a missing url field yields an empty string that is
        // still passed on.
        val url = try { JSONObject(message) } catch (e: JSONException) { return }.optString("url")
        Observable.create<Any> { listener.openUrl(url) }
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }
}
