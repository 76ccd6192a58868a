/*
 * Declares Retrofit suspend calls for wallpapers: lists, details, search terms, categories, random
 * picks, gravity wallpapers and particle materials, plus actions that report use, preview,
 * download, transmit, praise, follow and drop, and a feedback post. List endpoints return their
 * items wrapped in InfoListVO, VideoListVO or VideoListModule depending on the path. Some paths
 * start with a slash and some don't, which changes where they resolve when the base URL has a path
 * of its own.
 */
package com.fq.wallpaper.data.http;

import com.app.http.BaseResp;
import com.fq.wallpaper.vo.CategoryVO;
import com.fq.wallpaper.vo.FollowResultVO;
import com.fq.wallpaper.vo.FollowUserVO;
import com.fq.wallpaper.vo.HotSearchVO;
import com.fq.wallpaper.vo.InfoListVO;
import com.fq.wallpaper.vo.InteractWallpaperVO;
import com.fq.wallpaper.vo.LikeResultVO;
import com.fq.wallpaper.vo.MaterialVO;
import com.fq.wallpaper.vo.MyWallpaperVO;
import com.fq.wallpaper.vo.VideoListModule;
import com.fq.wallpaper.vo.VideoListVO;
import com.fq.wallpaper.vo.VideoVO;

import java.util.List;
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

/*
 * 壁纸相关类
 */
public interface WallpaperApi {
    @GET("app/wallpaper/gravityList")
    Object getGravityList(@QueryMap @Nullable Map<String, String> params, Continuation<? super BaseResp<List<InteractWallpaperVO>>> continuation);
    /**
     * Typed BaseResp<Void>, so the call carries no typed payload back, only the envelope.
     */
    @GET("app/wallpaper/useWallpaper")
    Object useWallpaper(@QueryMap @Nullable Map<String, String> params, Continuation<? super BaseResp<Void>> continuation);

    /**
     * Form-encoded POST: the map's entries become key=value pairs in the body, and a null map, key
     * or value throws when the call is made.
     */
    @FormUrlEncoded
    @POST("app/api/feedback")
    Object sendFeedback(@FieldMap @Nullable Map<String, String> map, Continuation<? super BaseResp<Void>> continuation);

    @GET("app/wallpaper/gravityInfo")
    Object getGravityInfo(@QueryMap @Nullable Map<String, String> params, Continuation<? super BaseResp<InteractWallpaperVO>> continuation);

    @GET("app/wallpaper/preview")
    Object previewWallpaper(@QueryMap @Nullable Map<String, String> params, Continuation<? super BaseResp<Void>> continuation);

    /**
     * With a base URL whose path is /v1/, this slashed path resolves to /app/wallpaper/download on
     * the host, while the unslashed preview path above resolves to /v1/app/wallpaper/preview; with
     * no base path both land under /app/.
     */
    @GET("/app/wallpaper/download")
    Object downloadWallpaper(@QueryMap @Nullable Map<String, String> params, Continuation<? super BaseResp<Void>> continuation);


    @GET("app/wallpaper/likeList")
    Object getLikeList(@QueryMap @Nullable Map<String, String> params, Continuation<? super BaseResp<InfoListVO<List<MyWallpaperVO>>>> continuation);
    @GET("app/wallpaper/followList")
    Object getFollowList(@QueryMap @Nullable Map<String, String> params, Continuation<? super BaseResp<InfoListVO<List<FollowUserVO>>>> continuation);

    /**
     * rsid is sent as ?rsid=value; a null rsid would be left out of the URL rather than rejected.
     */
    @GET("app/wallpaper/dropWallpaper")
    Object dropWallpaper(@Query("rsid") @NotNull String rsid, Continuation<? super BaseResp<Object>> continuation);
    /**
     * Returns VideoListModule rather than the VideoListVO used by getVideoList, so the two lists
     * are parsed into different wrapper shapes.
     */
    @GET("app/video/funnylist")
    Object getFunnyVideoList(@QueryMap @Nullable Map<String, String> params, Continuation<? super BaseResp<VideoListModule<List<VideoVO>>>> continuation);
    @GET("/app/wallpaper/list")
    Object getVideoList(@QueryMap @Nullable Map<String, String> params, Continuation<? super BaseResp<VideoListVO<List<VideoVO>>>> continuation);
    /**
     * 壁纸分类
     */
    @GET("/app/wallpaper/category")
    Object getWallpaperCategory(@QueryMap @Nullable Map<String, String> params, Continuation<? super BaseResp<List<CategoryVO>>> continuation);

    @GET("app/wallpaper/transmit")
    Object transmitWallpaper(@QueryMap @Nullable Map<String, String> params, Continuation<? super BaseResp<Void>> continuation);
    @GET("app/wallpaper/fansList")
    Object getFansList(@QueryMap @Nullable Map<String, String> params, Continuation<? super BaseResp<InfoListVO<List<FollowUserVO>>>> continuation);
    @GET("app/wallpaper/gravityParticleList")
    Object getGravityParticleList(@QueryMap @Nullable Map<String, String> params, Continuation<? super BaseResp<List<MaterialVO>>> continuation);
    /**
     * Takes no parameters and returns the HotSearchVO list directly inside BaseResp.
     */
    @GET("app/wallpaper/searchList")
    Object getSearchList(Continuation<? super BaseResp<List<HotSearchVO>>> continuation);
    @GET("/app/wallpaper/info")
    Object getWallpaperInfo(@QueryMap @Nullable Map<String, String> params, Continuation<? super BaseResp<VideoVO>> continuation);
    @GET("app/wallpaper/userDownloadList")
    Object getUserDownloadList(@QueryMap @Nullable Map<String, String> params, Continuation<? super BaseResp<InfoListVO<List<MyWallpaperVO>>>> continuation);

    /**
     * Returns a bare List<VideoVO> with no list wrapper, unlike the paged list calls.
     */
    @GET("app/wallpaper/random")
    Object getRandomWallpaper(Continuation<? super BaseResp<List<VideoVO>>> continuation);

    /**
     * Returns a LikeResultVO rather than Void, so the caller gets the server's result of the
     * praise back.
     */
    @GET("/app/wallpaper/praise")
    Object praiseWallpaper(@QueryMap @Nullable Map<String, String> params, Continuation<? super BaseResp<LikeResultVO>> continuation);

    @GET("app/wallpaper/myBuy")
    Object getMyBuyList(@QueryMap @Nullable Map<String, String> params, Continuation<? super BaseResp<InfoListVO<List<MyWallpaperVO>>>> continuation);
    @GET("/app/wallpaper/follow")
    Object followWallpaperUser(@QueryMap @Nullable Map<String, String> params, Continuation<? super BaseResp<FollowResultVO>> continuation);

}
