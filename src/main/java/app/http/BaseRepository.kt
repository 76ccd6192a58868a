/*
 * Wraps suspending requests so that callers always get a BaseResp. Successful responses whose data
 * is null or an empty list are flagged noData, and any Exception but a cancellation (rethrown) is
 * mapped by ExceptionHandler into the message and status. One overload posts the result to a
 * StateLiveData and the other returns it.
 */
package app.http

import com.fq.http.ApiException
import com.fq.http.BaseResp
import kotlin.coroutines.cancellation.CancellationException

open class BaseRepository {

    /**
     * Holds the mapped exception from the latest failed call; successful calls leave it unchanged.
     */
    var apiException: ApiException? = null
    suspend fun <T> executeResp(
        block: suspend () -> BaseResp<out T?>?, stateLiveData: StateLiveData<T>
    ) {
        // This default response is kept if block throws, so the posted value still carries the
        // mapped status and message.
        var baseResp = BaseResp<T>()
        try {
            // the interfaces and the repositories differ only in the nullability of the data type
            @Suppress("UNCHECKED_CAST")
            baseResp = block.invoke() as BaseResp<T>? ?: baseResp
            if (baseResp.isSuccess) {
                baseResp.data?.also {

                    // Only list data is checked for size, so other non-null values such as an
                    // empty string are not flagged.
                    if (it is List<*>) {
                        if (it.size == 0) {
                            baseResp.noData = true
                        }
                    }
                } ?: kotlin.run {
                    baseResp.noData = true
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            apiException = ExceptionHandler.handleException(e)
            baseResp.message = apiException!!.message
            baseResp.status = apiException!!.status
        } finally {
            // Posts on success and failure alike; postValue accepts calls from background threads.
            stateLiveData.postValue(baseResp)
        }
    }

    suspend fun <T> executeResp(block: suspend () -> BaseResp<out T?>?): BaseResp<T> {
        var baseResp = BaseResp<T>()
        return try {
            // the interfaces and the repositories differ only in the nullability of the data type
            @Suppress("UNCHECKED_CAST")
            baseResp = block.invoke() as BaseResp<T>? ?: baseResp
            if (baseResp.isSuccess) {
                baseResp.data?.also {

                    if (it is List<*>) {
                        if (it.size == 0) {
                            baseResp.noData = true
                        }
                    }
                } ?: kotlin.run {
                    baseResp.noData = true
                }

            }
            baseResp
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            apiException = ExceptionHandler.handleException(e)
            baseResp.message = apiException!!.message
            baseResp.status = apiException!!.status
            baseResp
        }
    }

    /** The repositories' other names for executeResp(block, stateLiveData). */
    suspend fun <T> executeRespWithState(block: suspend () -> BaseResp<out T?>?, stateLiveData: StateLiveData<T>) =
        executeResp<T>({ block.invoke() }, stateLiveData)

    suspend fun <T> execute(block: suspend () -> BaseResp<out T?>?, stateLiveData: StateLiveData<T>) =
        executeResp<T>({ block.invoke() }, stateLiveData)

}
