/*
 * Declares Retrofit suspend GETs for widget data: a WidgetServerVO list from plugins, a single
 * WidgetServerVO from plugInfo, and a WidgetTutorialVO from pluginSetting, which takes no
 * parameters. The two calls that take a map send its entries as query parameters.
 */
package com.fq.wallpaper.data.http;

import com.app.http.BaseResp;
import com.fq.wallpaper.vo.WidgetServerVO;
import com.fq.wallpaper.vo.WidgetTutorialVO;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 小部件相关接口
 */
public interface WidgetApi {

    @GET("app/wallpaper/plugins")
    Object getPlugins(@QueryMap @NotNull Map<String, String> params, Continuation<? super BaseResp<List<WidgetServerVO>>> continuation);
    @GET("app/wallpaper/pluginSetting")
    Object getPluginSetting(Continuation<? super BaseResp<WidgetTutorialVO>> continuation);
    @GET("app/wallpaper/plugInfo")
    Object getPlugInfo(@QueryMap @NotNull Map<String, String> params, Continuation<? super BaseResp<WidgetServerVO>> continuation);
}
