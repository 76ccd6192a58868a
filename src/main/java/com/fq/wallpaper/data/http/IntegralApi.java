/*
 * Declares Retrofit suspend calls that read the integral config and claim integral through the ad
 * and sign-in endpoints. Both claim calls send their map as query parameters and return
 * BaseResp<Object>, so callers can check the envelope but get no typed payload.
 */
package com.fq.wallpaper.data.http;

import com.app.http.BaseResp;
import com.fq.wallpaper.vo.IntegralConfigVO;

import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface IntegralApi {

    /**
     * 积分配置
     */
    @GET("app/integral/integralConfig")
    Object getIntegralConfig(Continuation<? super BaseResp<IntegralConfigVO>> continuation);
    /**
     * 广告积分领取
     */
    @GET("app/integral/integralByAd")
    Object integralByAd(@QueryMap @NotNull Map<String, String> params, Continuation<? super BaseResp<Object>> continuation);
    /**
     * 签到积分领取
     */
    @GET("app/integral/signIn")
    Object signIn(@QueryMap @NotNull Map<String, String> params, Continuation<? super BaseResp<Object>> continuation);
}
