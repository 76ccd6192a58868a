package com.fq.statistics;

import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 统计服务接口
 */
public interface StatisticsApi {
    /**
     * 发送统计请求
     * @param url 统计接口URL
     * @param bodyMap 请求参数
     * @param continuation 协程回调
     * @return 响应结果
     */
    @GET
    @Nullable
    Object getStatistics(@Url @NotNull String url, @QueryMap @NotNull Map<String, String> bodyMap, @NotNull Continuation<Object> continuation);
}
