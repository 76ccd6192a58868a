/*
 * Declares Retrofit suspend calls for user-uploaded works: listing the user's works as a
 * PageModel, fetching categories and tags, posting wallpaper details, deleting a wallpaper and
 * uploading a video file. The file upload posts a raw RequestBody to an absolute URL on another
 * host, while every other call resolves against the base URL.
 */
package com.fq.wallpaper.data.http;

import com.app.http.BaseResp;
import com.fq.wallpaper.vo.MyWorkVO;
import com.fq.wallpaper.vo.PageModel;
import com.fq.wallpaper.vo.UploadVideoFileVO;
import com.fq.wallpaper.vo.WorkCategoryVO;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 上传作品接口
 */
public interface UploadApi {

    @GET("app/appResource/index")
    Object getWorkIndex(@QueryMap @NotNull Map<String, String> params, Continuation<? super BaseResp<PageModel<List<MyWorkVO>>>> continuation);
    /**
     * Form-encoded, so the map's entries become the POST body as key=value pairs joined by &.
     */
    @FormUrlEncoded
    @POST("app/appResource/ajaxWallpaper")
    Object submitWallpaper(@FieldMap @NotNull Map<String, String> params, Continuation<? super BaseResp<Object>> continuation);

    @GET("app/appResource/getUserCategoryTags")
    Object getUserCategoryTags(@QueryMap @NotNull Map<String, String> params, Continuation<? super BaseResp<List<String>>> continuation);

    /**
     * A full URL replaces the base URL entirely for this call, and the RequestBody is sent as
     * built, with its own content type, bypassing any converter.
     */
    @POST("https://upload.example/index.php")
    Object uploadVideoFile(@Body @NotNull RequestBody requestBody, Continuation<? super BaseResp<UploadVideoFileVO>> continuation);
    @GET("app/AppResource/getCategory")
    Object getCategory(@QueryMap @NotNull Map<String, String> params, Continuation<? super BaseResp<List<WorkCategoryVO>>> continuation);
    @GET("app/appResource/delWallpaper")
    Object deleteWallpaper(@QueryMap @NotNull Map<String, String> params, Continuation<? super BaseResp<Object>> continuation);
}
