/*
 * Declares Retrofit suspend GETs for a theme list wrapped in RowListVO, filtered by the query map,
 * and for a single theme looked up by id.
 */
package com.fq.wallpaper.data.http;

import com.app.http.BaseResp;
import com.fq.wallpaper.vo.RowListVO;
import com.fq.wallpaper.vo.ThemeVO;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ThemeApi {
    @GET("app/Theme/List")
    Object getThemeList(@QueryMap @NotNull Map<String, String> params, Continuation<? super BaseResp<RowListVO<List<ThemeVO>>>> continuation);
    /**
     * The id is sent as query parameter id, such as app/Theme/info?id=7; a null id would be left
     * out of the URL rather than rejected.
     */
    @GET("app/Theme/info")
    Object getThemeInfo(@Query("id") @NotNull String id, Continuation<? super BaseResp<ThemeVO>> continuation);
}
