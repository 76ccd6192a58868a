package com.fq.http

/**
 * primary() is the shared ApiClient; secondary() a client of its own (its own OkHttp connections).
 */
object ApiFactory {

    @JvmStatic
    fun primary(): com.app.http.ApiClient = com.app.http.ApiClient.getInstance()

    private val secondaryClient by lazy { com.app.http.ApiClient.newClient() }

    @JvmStatic
    fun secondary(): com.app.http.ApiClient = secondaryClient
}
