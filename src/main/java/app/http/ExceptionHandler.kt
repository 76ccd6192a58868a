package app.http

import com.app.http.ExceptionConverter
import com.fq.http.ApiException

/**
 * The app tree's name for com.app.http.ExceptionConverter.
 */
object ExceptionHandler {

    @JvmStatic
    fun handleException(e: Throwable): ApiException = ExceptionConverter.toApiException(e)
}
