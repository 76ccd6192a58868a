package com.fq.http

/** The same class as com.app.http.StateLiveData (that package is this module under its other name). */
typealias StateLiveData<T> = com.app.http.StateLiveData<T>
