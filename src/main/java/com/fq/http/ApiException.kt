package com.fq.http

/** The same class as com.app.http.ApiException (that package is this module under its other name). */
typealias ApiException = com.app.http.ApiException
