/*
 * Declares the account endpoints as suspend Retrofit calls; most take a query or form map and
 * return a BaseResp wrapper.
 */
package app.account

import com.fq.http.BaseResp
import com.fq.wallpaper.vo.SmsCodeSwitchVO
import com.fq.wallpaper.vo.SmsCodeVO
import com.fq.wallpaper.vo.UserInfoVO
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface UserApi {
    /**
     * Register and login send their fields, password included, in the POST body, not the URL.
     */
    @FormUrlEncoded
    @POST("app/user/reg")
    suspend fun register(@FieldMap map: Map<String, String>?): BaseResp<UserInfoVO>?

    @GET("app/user/sendsms")
    suspend fun sendSms(@QueryMap map: Map<String, String>?): BaseResp<SmsCodeVO>

    @FormUrlEncoded
    @POST("app/user/login")
    suspend fun login(@FieldMap map: Map<String, String>?): BaseResp<UserInfoVO>

    @GET("app/user/autoLogin")
    suspend fun autoLogin(): BaseResp<UserInfoVO>

    @GET("app/user/SmsSwitch")
    suspend fun getSmsSwitch(@QueryMap map: Map<String, String>?): BaseResp<SmsCodeSwitchVO>

    /**
     * The Void payload means only the wrapper's own fields carry the outcome.
     */
    @GET("app/petInfo/delData")
    suspend fun deletePetData(): BaseResp<Void>

}
