/*
 * Retrofit endpoints of the wallpaper service. Each is a suspend function returning a BaseResp, so
 * it can be passed as the block of a BaseRepository request, where thrown failures become a status
 * and a message. Most send their arguments as query parameters from a map. deleteWallpaper sends a
 * single rsid, submitFeedback posts form fields, and hotSearch and videoList send nothing. Paths
 * that begin with a slash resolve from the host root and drop any path of the base URL; the others
 * are appended to it.
 */
package com.fq.wallpaper.data.http

import com.fq.http.BaseResp
import com.fq.wallpaper.vo.CategoryVO
import com.fq.wallpaper.vo.FollowResultVO
import com.fq.wallpaper.vo.FollowUserVO
import com.fq.wallpaper.vo.HotSearchVO
import com.fq.wallpaper.vo.InfoListVO
import com.fq.wallpaper.vo.InteractWallpaperVO
import com.fq.wallpaper.vo.LikeResultVO
import com.fq.wallpaper.vo.MaterialVO
import com.fq.wallpaper.vo.MyWallpaperVO
import com.fq.wallpaper.vo.VideoListModule
import com.fq.wallpaper.vo.VideoListVO
import com.fq.wallpaper.vo.VideoVO
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The wallpaper endpoints under the names VideoRepo calls them by (the same paths as
 * WallpaperApi). Removing a like or a download record goes through dropWallpaper.
 */
interface VideoApi {

    /**
     * A relative path, so any path segment of the base URL stays in front of it, unlike slash-led
     * paths such as the one for wallpaperCategory.
     */
    @GET("app/video/funnylist")
    suspend fun videoPage(@QueryMap params: Map<String, String>): BaseResp<VideoListModule<List<VideoVO>>>

    @GET("/app/wallpaper/category")
    suspend fun wallpaperCategory(@QueryMap params: Map<String, String>): BaseResp<List<CategoryVO>>

    @GET("/app/wallpaper/list")
    suspend fun wallpaperList(@QueryMap params: Map<String, String>): BaseResp<VideoListVO<List<VideoVO>>>

    @GET("/app/wallpaper/praise")
    suspend fun likeWallpaper(@QueryMap params: Map<String, String>): BaseResp<LikeResultVO>

    // called once a wallpaper is shared (VideoItemFragment.finishShare), as app.account's transmitWallpaper
    @GET("app/wallpaper/transmit")
    suspend fun removeWallpaperLike(@QueryMap params: Map<String, String>): BaseResp<Void>

    @GET("app/wallpaper/likeList")
    suspend fun likeList(@QueryMap params: Map<String, String>): BaseResp<InfoListVO<List<MyWallpaperVO>>>

    @GET("app/wallpaper/myBuy")
    suspend fun myBuyList(@QueryMap params: Map<String, String>): BaseResp<InfoListVO<List<MyWallpaperVO>>>

    @GET("app/wallpaper/userDownloadList")
    suspend fun downloadList(@QueryMap params: Map<String, String>): BaseResp<InfoListVO<List<MyWallpaperVO>>>

    /**
     * rsid is sent as the only query parameter, ?rsid=value, and the reply's data is left untyped
     * as Any.
     */
    @GET("app/wallpaper/dropWallpaper")
    suspend fun deleteWallpaper(@Query("rsid") rsid: String): BaseResp<Any>

    // records a preview (VideoItemFragment.recordPreview), as app.account's previewWallpaper
    @GET("app/wallpaper/preview")
    suspend fun removeWallpaperRecord(@QueryMap params: Map<String, String>): BaseResp<Void>

    /**
     * A Void result carries no usable data, so a successful reply run through
     * BaseRepository.fetchResponse comes back with noData set.
     */
    @GET("/app/wallpaper/download")
    suspend fun download(@QueryMap params: Map<String, String>): BaseResp<Void>

    /**
     * A form-encoded POST: each map entry becomes a field of the request body instead of the URL.
     */
    @FormUrlEncoded
    @POST("app/api/feedback")
    suspend fun submitFeedback(@FieldMap params: Map<String, String>): BaseResp<Void>

    @GET("/app/wallpaper/follow")
    suspend fun follow(@QueryMap params: Map<String, String>): BaseResp<FollowResultVO>

    @GET("app/wallpaper/followList")
    suspend fun followList(@QueryMap params: Map<String, String>): BaseResp<InfoListVO<List<FollowUserVO>>>

    @GET("app/wallpaper/fansList")
    suspend fun fansList(@QueryMap params: Map<String, String>): BaseResp<InfoListVO<List<FollowUserVO>>>

    @GET("app/wallpaper/useWallpaper")
    suspend fun useWallpaper(@QueryMap params: Map<String, String>): BaseResp<Void>

    /**
     * Takes no parameters. An empty list in a successful reply is flagged noData by fetchResponse.
     */
    @GET("app/wallpaper/searchList")
    suspend fun hotSearch(): BaseResp<List<HotSearchVO>>

    @GET("app/wallpaper/random")
    suspend fun videoList(): BaseResp<List<VideoVO>>

    @GET("/app/wallpaper/info")
    suspend fun likedVideo(@QueryMap params: Map<String, String>): BaseResp<VideoVO>

    @GET("app/wallpaper/gravityInfo")
    suspend fun gravityInfo(@QueryMap params: Map<String, String>): BaseResp<InteractWallpaperVO>

    @GET("app/wallpaper/gravityList")
    suspend fun gravityList(@QueryMap params: Map<String, String>): BaseResp<List<InteractWallpaperVO>>

    @GET("app/wallpaper/gravityParticleList")
    suspend fun particleList(@QueryMap params: Map<String, String>): BaseResp<List<MaterialVO>>
}
