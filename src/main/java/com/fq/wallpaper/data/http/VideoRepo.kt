/*
 * Wraps the api interface from ApiFactory in suspend methods for wallpaper and video lists, likes,
 * downloads, follows, feedback and interactive materials. Each method turns its arguments into a
 * parameter map, either with toMap on a request object or as a literal map, and makes one api call
 * with it. Results reach the caller in three ways: some methods return the raw BaseResp,
 * getWallpaperCategory wraps its call in the inherited call, and the rest pass the call and a
 * StateLiveData to the inherited request. Each repo instance builds its api once, from the primary
 * or secondary factory.
 */
package com.fq.wallpaper.data.http

import com.fq.http.ApiFactory
import com.fq.http.BaseRepo
import com.fq.http.BaseResp
import com.fq.http.StateLiveData
import com.fq.wallpaper.data.http.req.CategoryReq
import com.fq.wallpaper.data.http.req.DownReq
import com.fq.wallpaper.data.http.req.FollowListReq
import com.fq.wallpaper.data.http.req.FollowReq
import com.fq.wallpaper.data.http.req.LikeReq
import com.fq.wallpaper.data.http.req.MyWallpaperReq
import com.fq.wallpaper.data.http.req.PageReq
import com.fq.wallpaper.data.http.req.UseWallpaperReq
import com.fq.wallpaper.data.http.req.WallpaperPageReq
import com.fq.wallpaper.util.toMap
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

/**
 * useSecondary cannot change after construction, so one repo always talks to the same factory; a
 * caller that needs the other one must build a second VideoRepo.
 */
class VideoRepo(val useSecondary: Boolean) : BaseRepo() {

    // The API instance is picked by the constructor flag on first use
    private val api by lazy {
        if (useSecondary) {
            ApiFactory.secondary().create(VideoApi::class.java)
        } else {
            ApiFactory.primary().create(VideoApi::class.java)
        }
    }

    /**
     * The api result is returned as is, not wrapped in call or request, so the caller handles
     * whatever the call yields or throws.
     */
    suspend fun getVideoPage(page: Int, type: String?): BaseResp<VideoListModule<List<VideoVO>>> {
        val params = PageReq(page, type).toMap()
        return api.videoPage(params)
    }

    suspend fun getWallpaperCategory(req: CategoryReq?): BaseResp<List<CategoryVO>> {
        // req is nullable, so toMap runs on a possibly null receiver; what map a null request
        // becomes is up to toMap.
        val map = req.toMap()
        return call { api.wallpaperCategory(map) }
    }

    suspend fun getWallpaperList(
        page: Int,
        category_id: String?, is_hot: Boolean, search: String?,
        subcateId: String?,
        isStatic: Boolean
    ): BaseResp<VideoListVO<List<VideoVO>>> {
        val params =
            WallpaperPageReq(page, category_id, null).apply {
                this.search = search
                // Exactly one of is_hot or is_new is set to "1", so this list is never requested
                // without one of them; for example, is_hot = false sends is_new = "1".
                if (is_hot) this.is_hot = "1" else this.is_new = "1"
                this.setStatic(isStatic)
                this.subId = subcateId
            }.toMap()
        return api.wallpaperList(params)
    }

    suspend fun getRecommendList(
        page: Int,
        isStatic: Boolean
    ): BaseResp<VideoListVO<List<VideoVO>>> {
        // This uses the same endpoint as getWallpaperList, with no category and only is_recommend
        // and the static flag set.
        val params = WallpaperPageReq().apply {
            this.page = page
            this.is_recommend = "1"
            this.setStatic(isStatic)
        }.toMap()
        return api.wallpaperList(params)
    }

    suspend fun searchWallpapers(
        page: Int,
        search: String?,
        isStatic: Boolean
    ): BaseResp<VideoListVO<List<VideoVO>>> {
        // The search endpoint is also wallpaperList; it differs from the recommend call only in
        // that search is set instead of is_recommend.
        val params = WallpaperPageReq().apply {
            this.page = page
            this.search = search
            this.setStatic(isStatic)
        }.toMap()
        return api.wallpaperList(params)
    }

    suspend fun likeWallpaper(rsid: String?): BaseResp<LikeResultVO> {
        val params = LikeReq(rsid).toMap()
        return api.likeWallpaper(params)
    }

    suspend fun removeWallpaperLike(id: String): BaseResp<Void> {
        // The id goes into an inline map under the key rsid instead of a request object.
        return api.removeWallpaperLike(mapOf("rsid" to id))
    }

    suspend fun getLikeList(req: MyWallpaperReq, data: StateLiveData<InfoListVO<List<MyWallpaperVO>>>) {
        val map = req.toMap()
        // Nothing is returned; the outcome is delivered through request into data, which the
        // caller must observe.
        request({ api.likeList(map) }, data)

    }

    suspend fun getMyBuyList(req: MyWallpaperReq, data: StateLiveData<InfoListVO<List<MyWallpaperVO>>>) {
        val map = req.toMap()
        request({ api.myBuyList(map) }, data)

    }

    suspend fun getDownloadList(req: MyWallpaperReq, data: StateLiveData<InfoListVO<List<MyWallpaperVO>>>) {
        val map = req.toMap()
        request({ api.downloadList(map) }, data)

    }

    suspend fun deleteWallpaper(rsid: String, data: StateLiveData<Any>) {
        request({
            api.deleteWallpaper(rsid)
        }, data)
    }

    suspend fun removeWallpaperRecord(id: String): BaseResp<Void> {
        return api.removeWallpaperRecord(mapOf("rsid" to id))
    }

    suspend fun download(id: String, data: String?): BaseResp<Void> {
        // The id goes both to the DownReq constructor and to rsid, and the data argument becomes
        // handle_type.
        val params = DownReq(id).apply {
            this.rsid = id
            this.handle_type = data
        }.toMap()
        return api.download(params)
    }

    suspend fun submitFeedback(content: String, mobile: String): BaseResp<Void> {
        val params = HashMap<String, String>().apply {
            put("content", content)
            put("mobile", mobile)
        }.toMap()
        return api.submitFeedback(params)
    }

    suspend fun follow(mobile: String, data: StateLiveData<FollowResultVO>) {
        val map = FollowReq(mobile).toMap()
        request({ api.follow(map) }, data)
    }

    suspend fun followList(req: FollowListReq, data: StateLiveData<InfoListVO<List<FollowUserVO>>>) {
        val map = req.toMap()
        request({ api.followList(map) }, data)
    }

    suspend fun fansList(req: FollowListReq, data: StateLiveData<InfoListVO<List<FollowUserVO>>>) {
        val map = req.toMap()
        request({ api.fansList(map) }, data)
    }

    suspend fun useWallpaper(req: UseWallpaperReq) {
        val params = req.toMap()
        // The response is discarded and nothing is returned, so callers cannot tell whether the
        // server accepted the use.
        api.useWallpaper(params)
    }

    suspend fun getHotSearchList(data: StateLiveData<List<HotSearchVO>>) {
        request({ api.hotSearch() }, data)
    }

    /**
     * The return type is inferred from api.videoList, and the call is not wrapped.
     */
    suspend fun getVideoList() = api.videoList()

    suspend fun getLikedVideo(rsid: String?): BaseResp<VideoVO> {
        val params = LikeReq(rsid).toMap()
        return api.likedVideo(params)
    }

    suspend fun gravityInfo(id: String, data: StateLiveData<InteractWallpaperVO>) {
        // This call sends its id under the key id, while the like and remove calls send rsid.
        val params = mapOf("id" to id)
        request({ api.gravityInfo(params) }, data)
    }

    suspend fun gravityList(type: String, data: StateLiveData<List<InteractWallpaperVO>>) {
        val params = mapOf("type" to type)
        request({ api.gravityList(params) }, data)
    }

    suspend fun particleList(type: String, data: StateLiveData<List<MaterialVO>>) {
        val params = mapOf("type" to type)
        request({ api.particleList(params) }, data)
    }
}
