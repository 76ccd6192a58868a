/*
 * Declares Retrofit calls for SMS codes, the SMS switch, registration, login, auto-login and
 * deleting pet data. Each method ends in a Continuation, so Retrofit runs it as a Kotlin suspend
 * call and hands back the decoded body as a BaseResp; the Object return type is how such a suspend
 * function looks from Java. No path starts with a slash, so each resolves under the base URL's own
 * path.
 */
package com.fq.wallpaper.data.http;

import com.app.http.BaseResp;
import com.fq.wallpaper.vo.SmsCodeSwitchVO;
import com.fq.wallpaper.vo.SmsCodeVO;
import com.fq.wallpaper.vo.UserInfoVO;

import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.Nullable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 账户接口
 */
public interface AccountApi {

    @GET("app/petInfo/delData")
    Object deletePetData(Continuation<? super BaseResp<Void>> continuation);
    /**
     * The map's entries become URL query parameters; a null map, key or value makes Retrofit throw
     * when the call is made.
     */
    @GET("app/user/sendsms")
    Object sendSms(@QueryMap @Nullable Map<String, String> params, Continuation<? super BaseResp<SmsCodeVO>> continuation);
    /**
     * Register and login send their maps, password included, in the POST body, not the URL. A
     * null map throws at call time.
     */
    @FormUrlEncoded
    @POST("app/user/reg")
    Object register(@FieldMap @Nullable Map<String, String> params, Continuation<? super BaseResp<UserInfoVO>> continuation);
    @FormUrlEncoded
    @POST("app/user/login")
    Object login(@FieldMap @Nullable Map<String, String> params, Continuation<? super BaseResp<UserInfoVO>> continuation);
    @GET("app/user/SmsSwitch")
    Object getSmsSwitch(@QueryMap @Nullable Map<String, String> params, Continuation<? super BaseResp<SmsCodeSwitchVO>> continuation);

    @GET("app/user/autoLogin")
    Object autoLogin(Continuation<? super BaseResp<UserInfoVO>> continuation);
}
