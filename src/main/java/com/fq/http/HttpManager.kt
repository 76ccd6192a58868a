package com.fq.http

/**
 * Creates the Retrofit services on the shared com.app.http.ApiClient (base URL from the
 * application's getBaseUrl()).
 */
class HttpManager private constructor(private val client: com.app.http.ApiClient) {

    fun <T> createService(service: Class<T>): T = client.create(service)

    fun <T> create(service: Class<T>): T = client.create(service)

    companion object {
        private val INSTANCE by lazy { HttpManager(com.app.http.ApiClient.getInstance()) }

        @JvmStatic
        fun getInstance(): HttpManager = INSTANCE

        @JvmStatic
        fun instance(): HttpManager = INSTANCE

        @get:JvmName("sharedInstance")
        val instance: HttpManager
            get() = INSTANCE
    }
}
