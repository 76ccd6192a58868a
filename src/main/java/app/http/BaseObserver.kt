/*
 * Turns each BaseResp into one hook call by testing noData, then success, not-modified and logout,
 * and treating anything else as an error. Subclasses override the open hooks, and the defaults
 * only log.
 */
package app.http

import androidx.lifecycle.Observer
import com.fq.http.BaseResp
import log.Logger
import base.AppContext

abstract class BaseObserver<T> : Observer<BaseResp<T>> {
    private val TAG = BaseObserver::class.java.name

    override fun onChanged(t: BaseResp<T>) {
        Logger.e(TAG, "onChanged: ${t.status}")
        // Order matters: a response flagged both noData and isSuccess reaches only onDataEmpty,
        // never ignoreDataSuccess.
        when {
            t.noData -> onDataEmpty()
            t.isSuccess -> {
                // Runs for every success before the data check, so it fires even when data is
                // null.
                ignoreDataSuccess()
                t.data?.also {
                    onDataSuccess(it, t.listVersion)
                } ?: kotlin.run {
                    onDataEmpty()
                }
            }
            t.notModified() -> {
                // nothing to do when the data is not modified
            }
            t.isLogout -> AppContext.getInstance().onLoginExpired()
            else ->   {

                // A failure with a message goes to onError and one without goes to onDataEmpty;
                // both then reach onExtraError.
                t.message?.also {
                    onError(it)
                } ?: kotlin.run {
                    onDataEmpty()
                }
                onExtraError(t.status,t.message)
            }

        }
    }

    open fun onExtraError(status: Int, message: String?) {
    }

    open fun ignoreDataSuccess() {
        Logger.e(TAG, "ignoreDataSuccess")
    }

    open fun onDataSuccess(data: T, version: String?) {
        Logger.e(TAG, "onDataSuccess:version ${version}")
    }

    open fun onDataEmpty() {
        Logger.e(TAG, "onDataEmpty")
    }

    open fun onError(msg: String) {
        Logger.e(TAG, "onError: ${msg}")
    }
}
