/*
 * Turns each BaseResp this observer receives into one overridable callback, and subclasses
 * override those callbacks to react. The checks run in a fixed priority: noData first, then
 * success, not-modified, logout and finally error. Most default callbacks only log, and
 * onExtraError does nothing.
 */
package com.app.http

import androidx.lifecycle.Observer

import log.Logger
import base.AppContext

abstract class BaseHttpObserver<T> : Observer<BaseResp<T>> {

    private val TAG = BaseHttpObserver::class.java.name

    override fun onChanged(t: BaseResp<T>) {
        Logger.e(TAG, "onChanged: ${t.status}")
        // The order matters here. A successful response that is flagged noData, as BaseRepository
        // does for null data or an empty list, goes to onDataEmpty and never reaches
        // ignoreDataSuccess.
        when {
            t.noData -> onDataEmpty()
            t.isSuccess -> {
                // This runs on every success before the data is checked, so it still fires when
                // onDataEmpty follows for null data.
                ignoreDataSuccess()
                val data = t.data
                if (data != null) {
                    onDataSuccess(data, t.listVersion)
                } else {
                    onDataEmpty()
                }
            }
            t.notModified() -> {
                // Nothing to do for a not-modified response
            }
            t.isLogout -> AppContext.getInstance().onLoginExpired()
            else -> {
                val message = t.message
                if (message != null) {
                    onError(message)
                } else {
                    onDataEmpty()
                }
                // This runs on every failure, after either onError or onDataEmpty, and passes the
                // raw status and a message that may be null.
                onExtraError(t.status, t.message)
            }
        }
    }

    open fun onDataSuccess(data: T, listVersion: String?) {
        Logger.e(TAG, "onDataSuccess:version $listVersion")
    }

    open fun ignoreDataSuccess() {
        Logger.e(TAG, "ignoreDataSuccess")
    }

    open fun onDataEmpty() {
        Logger.e(TAG, "onDataEmpty")
    }

    open fun onExtraError(errorCode: Int, errorMsg: String?) {

    }

    open fun onError(message: String) {
        Logger.e(TAG, "onError: $message")
    }
}
