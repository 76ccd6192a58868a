package com.fq.http

/** The same class as com.app.http.BaseHttpObserver (that package is this module under its other name). */
typealias BaseHttpObserver<T> = com.app.http.BaseHttpObserver<T>
