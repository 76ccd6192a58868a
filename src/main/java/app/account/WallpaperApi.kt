/*
 * Declares the Retrofit endpoints for browsing and acting on wallpapers. They include paged and
 * random lists, hot-search entries, and like, share, preview, download and use actions. They also
 * cover per-user like, purchase, download, follow and fan lists, the gravity-ball wallpapers with
 * their particle materials, categories and feedback. Each is a suspend function that returns a
 * BaseResp wrapper. Nearly all of them take a string map that Retrofit sends as query parameters.
 */
package app.account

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
 * A path that starts with "/" resolves against the host root and drops any path segment of the
 * base URL, while a path without it is appended to the base URL's path. The two forms reach the
 * same server prefix only when the base URL has no path. submitFeedback is the only form-encoded
 * POST, so its map is sent as body fields rather than in the URL. Endpoints typed BaseResp<Void>
 * return no payload to read. dropWallpaper takes a single rsid query parameter instead of a map.
 */
interface WallpaperApi {

  /**
   * 视频列表
   *
   */
  @GET("/app/wallpaper/list")
  suspend fun getVideoList(@QueryMap options: Map<String, String>?): BaseResp<VideoListVO<List<VideoVO>>>

  /**
   * 点赞壁纸
   */
  @GET("/app/wallpaper/praise")
  suspend fun praiseWallpaper(@QueryMap options: Map<String, String>?): BaseResp<LikeResultVO>

  /**
   * 转发壁纸
   */
  @GET("app/wallpaper/transmit")
  suspend fun transmitWallpaper(@QueryMap options: Map<String, String>?): BaseResp<Void>

  /**
   * 预览壁纸
   */
  @GET("app/wallpaper/preview")
  suspend fun previewWallpaper(@QueryMap options: Map<String, String>?): BaseResp<Void>

  /**
   * 下载壁纸
   */
  @GET("/app/wallpaper/download")
  suspend fun downloadWallpaper(@QueryMap options: Map<String, String>?): BaseResp<Void>

  /**
   * useWallpaper
   */
  @GET("app/wallpaper/useWallpaper")
  suspend fun useWallpaper(@QueryMap options: Map<String, String>?): BaseResp<Void>

  /**
   * 热搜列表
   */
  @GET("app/wallpaper/searchList")
  suspend fun getHotSearchList(): BaseResp<List<HotSearchVO>>

  /**
   * 获取壁纸信息
   */
  @GET("/app/wallpaper/info")
  suspend fun getWallpaperInfo(@QueryMap options: Map<String, String>?): BaseResp<VideoVO>

  /**
   * 随机壁纸列表
   */
  @GET("app/wallpaper/random")
  suspend fun getRandomWallpapers(): BaseResp<List<VideoVO>>

  /**
   * 我喜欢的
   */
  @GET("app/wallpaper/likeList")
  suspend fun getLikeList(@QueryMap options: Map<String, String>?): BaseResp<InfoListVO<List<MyWallpaperVO>>?>

  /**
   * 我购买的
   */
  @GET("app/wallpaper/myBuy")
  suspend fun getMyBuyList(@QueryMap options: Map<String, String>?): BaseResp<InfoListVO<List<MyWallpaperVO>>?>

  /**
   * 趣味视频列表
   */
  @GET("app/video/funnylist")
  suspend fun getFunnyVideoList(@QueryMap options: Map<String, String>?): BaseResp<VideoListModule<List<VideoVO>>>

  /**
   * 用户下载列表
   */
  @GET("app/wallpaper/userDownloadList")
  suspend fun getUserDownloadList(@QueryMap options: Map<String, String>?): BaseResp<InfoListVO<List<MyWallpaperVO>>?>

  /**
   * 关注用户
   */
  @GET("/app/wallpaper/follow")
  suspend fun followUser(@QueryMap options: Map<String, String>?): BaseResp<FollowResultVO>

  /**
   * 关注列表
   */
  @GET("app/wallpaper/followList")
  suspend fun getFollowList(@QueryMap options: Map<String, String>?): BaseResp<InfoListVO<List<FollowUserVO>>?>

  /**
   * 粉丝列表
   */
  @GET("app/wallpaper/fansList")
  suspend fun getFansList(@QueryMap options: Map<String, String>?): BaseResp<InfoListVO<List<FollowUserVO>>?>

  /**
   * 反馈建议
   */
  @FormUrlEncoded
  @POST("app/api/feedback")
  suspend fun submitFeedback(@FieldMap options: Map<String, String>?): BaseResp<Void>

  /**
   * 重力球列表
   */
  @GET("app/wallpaper/gravityList")
  suspend fun getGravityList(@QueryMap options: Map<String, String>?): BaseResp<List<InteractWallpaperVO>>

  /**
   * 重力球详情
   */
  @GET("app/wallpaper/gravityInfo")
  suspend fun getGravityInfo(@QueryMap options: Map<String, String>?): BaseResp<InteractWallpaperVO>

  /**
   * 重力球粒子列表
   */
  @GET("app/wallpaper/gravityParticleList")
  suspend fun getGravityParticleList(@QueryMap options: Map<String, String>?): BaseResp<List<MaterialVO>>

  /**
   * 丢一个壁纸
   */
  @GET("app/wallpaper/dropWallpaper")
  suspend fun dropWallpaper(@Query("rsid") rsid: String): BaseResp<Any>

  /**
   * 分类列表
   */
  @GET("/app/wallpaper/category")
  suspend fun getCategories(@QueryMap options: Map<String, String>?): BaseResp<List<CategoryVO>>
}
