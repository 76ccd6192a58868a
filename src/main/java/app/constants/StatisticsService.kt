/*
 * Declares one GET call whose full URL and query parameters the caller supplies.
 */
package app.constants

import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface StatisticsService {
    //日志上报
    @GET
    suspend fun postLogs(
        @Url url:String,
        @QueryMap params: MutableMap<String, String>
    ):Any?

}
