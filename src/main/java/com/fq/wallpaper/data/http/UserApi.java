/*
 * Declares Retrofit suspend calls for deleting the account, resetting the password with an image
 * code and SMS, verifying the current mobile and switching to a new one, binding a mobile, reading
 * user info, coupons and balance, and binding or cancelling bindings by type. Several flows are
 * split into a send call and a check call, such as SendResetSms and CheckResetSms; nothing here
 * links the two, so any state between the steps lives with the server or the caller.
 */
package com.fq.wallpaper.data.http;

import com.app.http.BaseResp;
import com.fq.wallpaper.vo.BalanceVO;
import com.fq.wallpaper.vo.BindInfoVO;
import com.fq.wallpaper.vo.CheckSmsVo;
import com.fq.wallpaper.vo.CouponVO;
import com.fq.wallpaper.vo.ResetImageCodeVO;
import com.fq.wallpaper.vo.SendSmsVO;
import com.fq.wallpaper.vo.UserInfoVO;

import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Account binding, SMS and password-reset calls. Every QueryMap and FieldMap must be non-null
 * with non-null keys and values, or Retrofit throws when the call is made.
 */
public interface UserApi {

    /**
     * Sends a POST with an empty request and no query, so nothing in this call itself names the
     * account.
     */
    @POST("app/user/AccountDel")
    Object deleteAccount(Continuation<? super BaseResp<Object>> continuation);

    @GET("app/user/getResetImgCode")
    Object getResetImgCode(Continuation<? super BaseResp<ResetImageCodeVO>> continuation);
    @GET("app/user/SendResetSms")
    Object sendResetSms(@QueryMap @NotNull Map<String, String> params, Continuation<? super BaseResp<Object>> continuation);
    @GET("app/user/CheckResetSms")
    Object checkResetSms(@QueryMap @NotNull Map<String, String> params, Continuation<? super BaseResp<Object>> continuation);
    @FormUrlEncoded
    @POST("app/user/Resetpass")
    Object resetPassword(@FieldMap @NotNull Map<String, String> params, Continuation<? super BaseResp<Object>> continuation);
    /**
     * Takes no parameters, unlike sendSmsByNewMobile, which sends a map; no number is supplied by
     * this call.
     */
    @GET("app/user/SendSmsById")
    Object sendSmsById(Continuation<? super BaseResp<SendSmsVO>> continuation);
    @GET("app/user/CheckSmsById")
    Object checkSmsById(@QueryMap @NotNull Map<String, String> params, Continuation<? super BaseResp<CheckSmsVo>> continuation);
    @GET("app/user/SendSmsByNewMobile")
    Object sendSmsByNewMobile(@QueryMap @NotNull Map<String, String> params, Continuation<? super BaseResp<SendSmsVO>> continuation);
    @GET("app/user/CheckSmsByNewMobile")
    Object checkSmsByNewMobile(@QueryMap @NotNull Map<String, String> params, Continuation<? super BaseResp<Void>> continuation);
    /**
     * Each argument becomes its own query parameter, and Retrofit leaves one out when its value is
     * null, so bindSms(m, null, null) sends only mobile=m.
     */
    @GET("app/user/bindSms")
    Object bindSms(@Query("mobile") @Nullable String mobile, @Query("captchaToken") @Nullable String token, @Query("captchaVerification") @Nullable String verification, Continuation<? super BaseResp<SendSmsVO>> continuation);
    /**
     * The map, password included, travels in the POST body, not the URL. Retrofit rejects a null
     * map at call time.
     */
    @FormUrlEncoded
    @POST("app/user/bindMobile")
    Object bindMobile(@FieldMap @Nullable Map<String, String> params, Continuation<? super BaseResp<Object>> continuation);
    @GET("app/user/getUserInfo")
    Object getUserInfo(Continuation<? super BaseResp<UserInfoVO>> continuation);
    @GET("app/user/GetUserCouponInfo")
    Object getUserCouponInfo(Continuation<? super BaseResp<CouponVO>> continuation);

    @GET("app/user/UserBinding")
    Object userBinding(@QueryMap @NotNull Map<String, String> params, Continuation<? super BaseResp<Object>> continuation);

    @GET("app/user/getUserBalance")
    Object getUserBalance(Continuation<? super BaseResp<BalanceVO>> continuation);

    /**
     * Retrofit turns the int into text, so type 2 becomes ?type=2; a primitive can't be null, so
     * this parameter is always sent.
     */
    @GET("app/user/CancelBinding")
    Object cancelBinding(@Query("type") int type, Continuation<? super BaseResp<Object>> continuation);
    /**
     * client goes out as ?client=value; a null string would drop the parameter instead of failing.
     */
    @GET("app/user/GetBindInfo")
    Object getBindInfo(@Query("client") @NotNull String client, Continuation<? super BaseResp<BindInfoVO>> continuation);
}
