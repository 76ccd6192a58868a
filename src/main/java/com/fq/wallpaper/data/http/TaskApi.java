/*
 * Declares one Retrofit suspend GET to the task-finish endpoint; the map goes out as query
 * parameters and the answer comes back as a BaseResp with an untyped payload.
 */
package com.fq.wallpaper.data.http;

import com.app.http.BaseResp;

import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 任务相关接口
 */
public interface TaskApi {

    @GET("app/task/finish")
    Object finishTask(@QueryMap @NotNull Map<String, String> params, Continuation<? super BaseResp<Object>> continuation);
}
