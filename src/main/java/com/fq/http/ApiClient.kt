package com.fq.http

/** getInstance().create/createService: the same as HttpManager. */
typealias ApiClient = HttpManager
