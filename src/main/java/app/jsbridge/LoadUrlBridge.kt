/*
 * Reads a url field from a JSON message posted by a page and asks AppController to load it on the
 * main thread.
 */
package app.jsbridge

import android.webkit.JavascriptInterface
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import org.json.JSONException
import org.json.JSONObject

class LoadUrlBridge(val listener: AppController) {

    @JavascriptInterface
    @Suppress("UNUSED")
    fun postMessage(message: String?) {

        if (message?.isEmpty() != false) return

        val data = try { JSONObject(message) } catch (e: JSONException) { return }

        // optString gives an empty string when url is missing, and that empty value is still
        // dispatched.
        val url = data.optString("url")

        Observable.create<Any> { dispatch(url) }
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    private fun dispatch(url: String) {
        listener.loadUrl(url)
    }
}
