/*
 * Turns wallpaper, video and social requests into parameter maps and forwards them to a lazily
 * created WallpaperApi. Map keys come from inline mapOf/HashMap literals or from request objects
 * flattened with toMap. Some methods return the BaseResp to the caller. Others hand the call to
 * executeRespWithState with a StateLiveData, so their result reaches observers through that live
 * data and the method itself returns Unit. The isWallpaper flag, fixed at construction, decides
 * which RetrofitManager accessor builds the service.
 */
package app.account

import com.fq.http.BaseResp
import com.fq.wallpaper.data.http.req.CategoryReq
import com.fq.wallpaper.data.http.req.DownReq
import com.fq.wallpaper.data.http.req.FollowListReq
import com.fq.wallpaper.data.http.req.FollowReq
import com.fq.wallpaper.data.http.req.LikeReq
import com.fq.wallpaper.data.http.req.MyWallpaperReq
import com.fq.wallpaper.data.http.req.PageReq
import com.fq.wallpaper.data.http.req.UseWallpaperReq
import com.fq.wallpaper.data.http.req.WallpaperPageReq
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
import app.http.BaseRepository
import app.http.RetrofitManager
import app.http.StateLiveData
import app.wallpaper.util.toMap

class VideoRepo(val isWallpaper: Boolean) : BaseRepository() {
    /**
     * The service is created on the first read of service.value, not in the constructor. Kotlin's
     * default lazy is synchronized, so concurrent first calls still build only one WallpaperApi.
     */
    private val service: Lazy<WallpaperApi> = lazy {
        // When isWallpaper is true the service comes from newInstance(), otherwise from
        // getInstance(); the choice is made once and kept for this repo's lifetime.
        if (isWallpaper)
            RetrofitManager.newInstance().createService(WallpaperApi::class.java)
        else RetrofitManager.getInstance().createService(WallpaperApi::class.java)
    }

    /**
     * 获取壁纸列表
     */
    suspend fun getUserWallpapers() = service.value.getRandomWallpapers()

    /**
     * 提交意见反馈数据
     */
    suspend fun submitFeedback(
        content: String,
        mobile: String
    ): BaseResp<Void> {
        // The literal keys "content" and "mobile" are the parameter names the endpoint receives.
        val map = HashMap<String, String>()
        map["content"] = content
        map["mobile"] = mobile
        return service.value.submitFeedback(map.toMap())
    }

    /**
     * 上报一个壁纸被设置
     */
    suspend fun transmitWallpaper(rsid: String): BaseResp<Void> {
        // The single key "rsid" carries the wallpaper id; previewWallpaper below builds the
        // identical map for a different endpoint.
        val map = mapOf("rsid" to rsid)
        return service.value.transmitWallpaper(map)
    }

    /**
     * 上报一个壁纸被预览
     */
    suspend fun previewWallpaper(rsid: String): BaseResp<Void> {
        val map = mapOf("rsid" to rsid)
        return service.value.previewWallpaper(map)
    }

    /**
     * 获取壁纸列表
     */
    suspend fun getVideoPage(
        page: Int, version: String?
    ): BaseResp<VideoListModule<List<VideoVO>>> {
        // Page number and an optional version string are flattened into request parameters by
        // PageReq.
        val map = PageReq(page, version).toMap()
        return service.value.getFunnyVideoList(map)
    }


    /**
     * 获取搜索的壁纸列表
     */
    suspend fun getSearchVideoList(
        page: Int,
        search: String?,
        isStatic: Boolean
    ): BaseResp<VideoListVO<List<VideoVO>>> {
        // The search, recommend and category methods all call getVideoList; only the flags set on
        // WallpaperPageReq tell the requests apart. Here only the page, search term and static
        // flag are set.
        val req = WallpaperPageReq()
        req.page = page
        req.search = search
        req.setStatic(isStatic)
        val map = req.toMap()
        return service.value.getVideoList(map)
    }


    /**
     * 获取推荐壁纸列表
     */
    suspend fun getRecommendList(
        page: Int,
        isStatic: Boolean
    ): BaseResp<VideoListVO<List<VideoVO>>> {
        val req = WallpaperPageReq()
        req.page = page
        // The recommend filter is sent as the string "1", not as a boolean.
        req.is_recommend = "1"
        req.setStatic(isStatic)
        val map = req.toMap()
        return service.value.getVideoList(map)
    }


    /**
     * 获取分类壁纸列表
     */
    suspend fun getCategoryVideoList(
        page: Int,
        isLogic: String?,
        isHot: Boolean,
        cid: String?,
        subId: String?,
        isStatic: Boolean
    ): BaseResp<VideoListVO<List<VideoVO>>> {
        // The constructor takes page, cid and isLogic in that order.
        val req = WallpaperPageReq(page, cid, isLogic)
        // Exactly one ordering flag is set. For example, isHot = false sets is_new = "1" and
        // leaves is_hot untouched.
        if (isHot) {
            req.is_hot = "1"
        } else {
            req.is_new = "1"
        }
        req.setStatic(isStatic)
        // subId may be null and is passed on unchanged.
        req.subId = subId
        val map = req.toMap()
        return service.value.getVideoList(map)
    }


    /**
     * 获取壁纸详情
     */
    suspend fun getWallpaperInfo(rsid: String?): BaseResp<VideoVO> {
        // LikeReq is reused only to carry the rsid; praiseWallpaper builds the same map for its
        // endpoint.
        val map = LikeReq(rsid).toMap()
        return service.value.getWallpaperInfo(map)
    }

    /**
     * 获取壁纸分类列表
     */
    suspend fun getWallpaperCategory(categoryReq: CategoryReq?): BaseResp<List<CategoryVO>> {
        // categoryReq may be null, so toMap is called on a nullable receiver.
        val map = categoryReq.toMap()
        // Unlike the direct-return methods, this response is routed through executeResp, and its
        // result is returned.
        return executeResp {
            service.value.getCategories(map)
        }
    }

    suspend fun getGravityInfo(
        id: String,
        liveData: StateLiveData<InteractWallpaperVO>
    ) {
        // The gravity detail is requested by "id", while the two list methods below send their
        // category under the key "type".
        val params = mapOf("id" to id)
        // The outcome is published to liveData; the caller gets nothing back from this call.
        executeRespWithState({
            service.value.getGravityInfo(params)
        }, liveData)
    }

    suspend fun getGravityList(
        categoryId: String,
        liveData: StateLiveData<List<InteractWallpaperVO>>
    ) {
        val params = mapOf("type" to categoryId)
        executeRespWithState({
            service.value.getGravityList(params)
        }, liveData)
    }

    suspend fun getParticleList(
        categoryId: String,
        liveData: StateLiveData<List<MaterialVO>>
    ) {
        val params = mapOf("type" to categoryId)
        executeRespWithState({
            service.value.getGravityParticleList(params)
        }, liveData)
    }

    /**
     * 点赞壁纸
     */
    suspend fun praiseWallpaper(rsid: String?): BaseResp<LikeResultVO> {
        val map = LikeReq(rsid).toMap()
        return service.value.praiseWallpaper(map)
    }

    /**
     * 上报壁纸被使用
     */
    suspend fun useWallpaper(req: UseWallpaperReq) {
        val map = req.toMap()
        // The endpoint's response is not returned, so callers cannot see the result of this
        // report.
        service.value.useWallpaper(map)
    }

    /**
     * 用户下载某个壁纸
     */
    suspend fun downloadWallpaper(rsid: String, type: String?): BaseResp<Void> {
        val req = DownReq(rsid)
        req.rsid = rsid
        // handle_type may be null when no type is given.
        req.handle_type = type
        val map = req.toMap()
        return service.value.downloadWallpaper(map)
    }

    /**
     * 删除壁纸
     */
    suspend fun deleteWallpaper(rsid: String, liveData: StateLiveData<Any>) {
        executeRespWithState({
            // The rsid is passed straight to dropWallpaper instead of inside a parameter map.
            service.value.dropWallpaper(rsid)
        }, liveData)
    }

    /**
     * 获取下载的壁纸列表
     */
    suspend fun getDownloadList(
        req: MyWallpaperReq,
        liveData: StateLiveData<InfoListVO<List<MyWallpaperVO>>>
    ) {
        // The download, like and buy lists share the same MyWallpaperReq shape and InfoListVO
        // result type; only the endpoint differs.
        val map = req.toMap()
        executeRespWithState({
            service.value.getUserDownloadList(map)
        }, liveData)
    }

    /**
     * 获取喜欢的壁纸列表
     */
    suspend fun getLikeList(
        req: MyWallpaperReq,
        liveData: StateLiveData<InfoListVO<List<MyWallpaperVO>>>
    ) {
        val map = req.toMap()
        executeRespWithState({
            service.value.getLikeList(map)
        }, liveData)
    }

    /**
     * 获取购买的壁纸列表
     */
    suspend fun getMyBuyList(
        req: MyWallpaperReq,
        liveData: StateLiveData<InfoListVO<List<MyWallpaperVO>>>
    ) {
        val map = req.toMap()
        executeRespWithState({
            service.value.getMyBuyList(map)
        }, liveData)
    }

    /**
     * 获取热搜词列表
     */
    suspend fun getHotSearchList(liveData: StateLiveData<List<HotSearchVO>>) {
        // No parameters are sent for the hot-search list.
        executeRespWithState({
            service.value.getHotSearchList()
        }, liveData)
    }

    /**
     * 关注
     */
    suspend fun follow(userId: String, liveData: StateLiveData<FollowResultVO>) {
        // FollowReq wraps only the target user id.
        val map = FollowReq(userId).toMap()
        executeRespWithState({
            service.value.followUser(map)
        }, liveData)
    }

    /**
     * 获取关注列表
     */
    suspend fun getFollowList(
        req: FollowListReq,
        liveData: StateLiveData<InfoListVO<List<FollowUserVO>>>
    ) {
        // The follow and fans lists take the same FollowListReq and differ only in the endpoint
        // called.
        val map = req.toMap()
        executeRespWithState({
            service.value.getFollowList(map)
        }, liveData)
    }

    /**
     * 获取粉丝列表
     */
    suspend fun getFansList(req: FollowListReq, liveData: StateLiveData<InfoListVO<List<FollowUserVO>>>) {
        val map = req.toMap()
        executeRespWithState({
            service.value.getFansList(map)
        }, liveData)
    }
}
