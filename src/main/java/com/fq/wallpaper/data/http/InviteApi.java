/*
 * Declares one Retrofit suspend GET that sends the given map as query parameters to the invite
 * endpoint and returns a BaseResp with an untyped payload.
 */
package com.fq.wallpaper.data.http;

import com.app.http.BaseResp;

import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 邀请接口
 */
public interface InviteApi {

    @GET("app/invite/Invite")
    Object invite(@QueryMap @NotNull Map<String, String> params, Continuation<? super BaseResp<Object>> continuation);
}
