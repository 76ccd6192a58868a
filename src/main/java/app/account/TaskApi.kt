/*
 * Retrofit endpoint that marks a task finished through a GET with query parameters.
 */
package app.account

import com.fq.http.BaseResp
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface TaskApi {

    @GET("app/task/finish")
    suspend fun finishTask(@QueryMap params: Map<String, String>): BaseResp<Any>?

}
