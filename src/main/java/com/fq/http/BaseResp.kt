package com.fq.http

/** The same class as com.app.http.BaseResp (that package is this module under its other name). */
typealias BaseResp<T> = com.app.http.BaseResp<T>
