/*
 * Turns whatever a request throws into one ApiException carrying an HttpConfig status, a message
 * for the user and the original as its cause. An ApiException that is already converted is
 * returned unchanged, so it keeps its status.
 */
package com.app.http

import com.google.gson.JsonParseException
import retrofit2.HttpException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Maps what a request throws to an ApiException with one of HttpConfig's error statuses.
 */
object ExceptionConverter {

    @JvmStatic
    fun toApiException(e: Throwable): ApiException {
        // Branches are tried top to bottom: an HTTP 502 becomes serverError with "(502)" in the
        // message, and an unmatched error falls back to its own message, or a fixed one when that
        // is null.
        return when (e) {
            is ApiException -> e
            is SocketTimeoutException, is InterruptedIOException ->
                ApiException(HttpConfig.timeoutError, "网络连接超时", e)
            is UnknownHostException, is ConnectException ->
                ApiException(HttpConfig.networkError, "网络连接失败，请检查网络", e)
            is HttpException ->
                ApiException(HttpConfig.serverError, "服务器繁忙(" + e.code() + ")", e)
            is JsonParseException, is IllegalStateException ->
                ApiException(HttpConfig.serverError, "数据解析错误", e)
            else -> ApiException(HttpConfig.serverError, e.message ?: "未知错误", e)
        }
    }
}
