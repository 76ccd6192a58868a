/*
 * Declares the invite endpoint, a GET whose query string comes from params.
 */
package app.account

import com.fq.http.BaseResp
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface InviteApi {
    @GET("app/invite/Invite")
    suspend fun fetchInvite(@QueryMap params: Map<String, String>): BaseResp<Any>?

}
