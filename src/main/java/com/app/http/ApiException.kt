package com.app.http

/**
 * A failed request as the repositories report it: the status goes into BaseResp.status and the
 * message into BaseResp.message.
 */
class ApiException(val status: Int, override val message: String?, cause: Throwable? = null) :
    Exception(message, cause)
