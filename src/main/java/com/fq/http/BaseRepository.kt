package com.fq.http

import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs a suspending request and always hands back a BaseResp: a success without data (null or an
 * empty list) is flagged noData, and anything thrown becomes the status and message of
 * ExceptionConverter. The …WithState/launch/execute forms post the result to a StateLiveData.
 */
open class BaseRepository {

    /** The mapped exception of the latest failed call; a later success leaves it in place. */
    var lastException: ApiException? = null

    suspend fun <T> fetchResponse(block: suspend () -> BaseResp<T>): BaseResp<T> {
        var baseResp = BaseResp<T>()
        try {
            baseResp = block.invoke()
            if (baseResp.isSuccess) {
                val data = baseResp.data
                if (data == null || (data is List<*> && data.isEmpty())) {
                    baseResp.noData = true
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val exception = com.app.http.ExceptionConverter.toApiException(e)
            lastException = exception
            baseResp.message = exception.message
            baseResp.status = exception.status
        }
        return baseResp
    }

    suspend fun <T> request(block: suspend () -> BaseResp<T>): BaseResp<T> = fetchResponse(block)

    suspend fun <T> executeRequest(block: suspend () -> BaseResp<T>, stateLiveData: StateLiveData<T>) {
        stateLiveData.postValue(fetchResponse(block))
    }

    suspend fun <T> requestWithState(block: suspend () -> BaseResp<T>, stateLiveData: StateLiveData<T>) =
        executeRequest(block, stateLiveData)

    suspend fun <T> launchRequest(block: suspend () -> BaseResp<T>, stateLiveData: StateLiveData<T>) =
        executeRequest(block, stateLiveData)
}
