/*
 * JavaScript bridge that passes the taskId field of a posted JSON message to the listener's
 * handleTask on the Android main thread.
 */
package app.webbridge

import android.webkit.JavascriptInterface
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import org.json.JSONException
import org.json.JSONObject

class TaskInterface(@JvmField var listener: WebActionCallback) {

    @JavascriptInterface
    fun postMessage(message: String?) {
        if (message.isNullOrEmpty()) {
            return
        }

        // Invalid JSON ends the call, and a missing taskId comes back from optString as an empty
        // string that the check below rejects.
        val taskId = try { JSONObject(message) } catch (e: JSONException) { return }.optString("taskId")
        if (taskId.isNullOrEmpty()) {
            return
        }

        Observable.create<Any> { listener.handleTask(taskId) }
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }
}
