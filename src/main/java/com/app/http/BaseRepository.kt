/*
 * Runs a suspending API call and turns its outcome into a BaseResp. One overload posts that
 * response to a StateLiveData and the other returns it. Both overloads flag a successful response
 * whose data is null or an empty list as noData. Any other thrown exception is converted, and its
 * status and message are copied onto an empty BaseResp.
 */
package com.app.http

import kotlin.coroutines.cancellation.CancellationException

open class BaseRepository {

    /**
     * Holds the most recent converted failure; a later successful call does not clear it.
     */
    var lastException: ApiException? = null

    suspend fun <T : Any> executeResp(
        block: suspend () -> BaseResp<T>,
        stateLiveData: StateLiveData<T>,
    ) {
        // This default response is kept when block throws, so failure fields land on an otherwise
        // empty BaseResp.
        var baseResp = BaseResp<T>()
        try {
            baseResp = block.invoke()
            baseResp.apply {
                if (isSuccess) {
                    when (data) {
                        null -> noData = true
                        is List<*> -> if ((data as List<*>).isEmpty()) noData = true
                    }
                }
            }
        } catch (e: Exception) {
            // Rethrowing lets coroutine cancellation propagate instead of being reported as an
            // error response.
            if (e is CancellationException) throw e
            val exception = ExceptionConverter.toApiException(e)
            lastException = exception
            baseResp.message = exception!!.message
            baseResp.status = exception.status
        }
        // Posted on success and failure alike; a cancelled call posts nothing.
        stateLiveData.postValue(baseResp)
    }

    suspend fun <T : Any> executeResp(
        block: suspend () -> BaseResp<T>
    ): BaseResp<T> {
        var baseResp = BaseResp<T>()
        try {
            baseResp = block.invoke()
            baseResp.apply {
                if (isSuccess) {
                    when (data) {
                        null -> noData = true
                        is List<*> -> if ((data as List<*>).isEmpty()) noData = true
                    }
                }
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            val exception = ExceptionConverter.toApiException(e)
            lastException = exception
            baseResp.message = exception!!.message
            baseResp.status = exception.status
        }
        return baseResp
    }
}
