/*
 * Parses a JSON message posted from a page and, when it holds a non-empty taskId, asks
 * AppController to cancel that task on the main thread.
 */
package app.jsbridge

import android.webkit.JavascriptInterface
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import org.json.JSONException
import org.json.JSONObject

class TaskCancelBridge(val listener: AppController) {

    @JavascriptInterface
    @Suppress("UNUSED")
    fun postMessage(message: String?) {

        if (message?.isEmpty() != false) return

        val data = try { JSONObject(message) } catch (e: JSONException) { return }

        val taskId = data.optString("taskId")
        // optString returns an empty string for a missing key, so an absent id and a blank id both
        // stop here.
        if (taskId.isNullOrEmpty()) return

        Observable.create<Any> { dispatch(taskId) }
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    private fun dispatch(taskId: String) {
        listener.cancelTask(taskId)
    }
}
