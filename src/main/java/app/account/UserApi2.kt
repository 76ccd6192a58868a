/*
 * Declares the user-account endpoints for Retrofit. They cover profile, balance and coupon
 * lookups, and SMS and image-code steps for verification, password reset and mobile rebinding.
 * They also cover third-party binding and account deletion. No path has a leading slash, so
 * Retrofit appends each one to the base URL's path. Each method is a suspend function that returns
 * a BaseResp wrapper.
 */
package app.account

import com.fq.http.BaseResp
import com.fq.wallpaper.vo.BalanceVO
import com.fq.wallpaper.vo.BindInfoVO
import com.fq.wallpaper.vo.CheckSmsVo
import com.fq.wallpaper.vo.CouponVO
import com.fq.wallpaper.vo.ResetImageCodeVO
import com.fq.wallpaper.vo.SendSmsVO
import com.fq.wallpaper.vo.UserInfoVO
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface UserApi2 {
  @GET("app/user/getUserInfo")
  suspend fun getUserInfo(): BaseResp<UserInfoVO?>

  @GET("app/user/getUserBalance")
  suspend fun getUserBalance(): BaseResp<BalanceVO?>

  @GET("app/user/SendSmsById")
  suspend fun sendSmsById(): BaseResp<SendSmsVO?>

  @GET("app/user/getResetImgCode")
  suspend fun getResetImageCode(): BaseResp<ResetImageCodeVO?>

  /**
   * Each map entry becomes one query parameter. Despite the nullable types, Retrofit rejects a
   * null key or value when the call is made.
   */
  @GET("app/user/CheckSmsById")
  suspend fun checkSmsById(@QueryMap options: Map<String, String?>): BaseResp<CheckSmsVo?>

  @GET("app/user/CheckSmsByNewMobile")
  suspend fun checkNewMobileSms(@QueryMap options: Map<String, String?>): BaseResp<Void?>

  @GET("app/user/SendSmsByNewMobile")
  suspend fun sendNewMobileSms(@QueryMap options: Map<String, String?>): BaseResp<SendSmsVO?>

  @GET("app/user/CheckResetSms")
  suspend fun checkResetSms(@QueryMap options: Map<String, String?>): BaseResp<Any?>

  @GET("app/user/SendResetSms")
  suspend fun sendResetSms(@QueryMap options: Map<String, String?>): BaseResp<Any?>

  @FormUrlEncoded
  @POST("app/user/Resetpass")
  suspend fun resetPassword(@FieldMap options: Map<String, String?>): BaseResp<Any?>

  @GET("app/user/GetBindInfo")
  suspend fun getBindInfo(@Query("client") client: String): BaseResp<BindInfoVO?>

  /**
   * bindType is sent as its decimal text in the type query parameter.
   */
  @GET("app/user/CancelBinding")
  suspend fun cancelBinding(@Query("type") bindType: Int): BaseResp<Any?>

  @GET("app/user/UserBinding")
  suspend fun bindUser(@QueryMap options: Map<String, String?>): BaseResp<Any?>

  @GET("app/user/GetUserCouponInfo")
  suspend fun getUserCoupon(): BaseResp<CouponVO?>

  /**
   * Any of the three values left null is dropped from the query string rather than sent empty.
   */
  @GET("app/user/bindSms")
  suspend fun bindSms(
    @Query("mobile") mobile: String?,
    @Query("captchaToken") captchaToken: String?,
    @Query("captchaVerification") captchaVerification: String?
  ): BaseResp<SendSmsVO?>

  @FormUrlEncoded
  @POST("app/user/bindMobile")
  suspend fun bindMobile(@FieldMap options: Map<String, String?>?): BaseResp<Any?>

  @POST("app/user/AccountDel")
  suspend fun deleteAccount(): BaseResp<Any?>
}
