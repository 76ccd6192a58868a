/*
 * Fetches wallpaper data through one lazily built VideoRepo and loads native ads. The hot-search
 * and list methods each build a fresh LiveData, start the request with launch and return it at
 * once, so callers must observe the returned instance. Random wallpapers and categories are posted
 * to shared lazy fields instead, with their failures sent to errorLiveData.
 */
package wallpaper.viewmodel

import android.app.Activity
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.account.VideoRepo
import app.ad.nativead.NativeUnifiedAdManager
import com.fq.wallpaper.base.BaseViewModel
import com.fq.wallpaper.base.SingleLiveData
import app.http.StateLiveData
import log.Logger
import com.fq.http.BaseResp
import com.fq.wallpaper.data.http.req.CategoryReq
import com.fq.wallpaper.vo.CategoryVO
import com.fq.wallpaper.vo.HotSearchVO
import com.fq.wallpaper.vo.VideoListVO
import com.fq.wallpaper.vo.VideoVO
import com.fq.wallpaper.vo.WallpaperParameterVO
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.comm.util.AdError
import java.lang.ref.WeakReference

class WallPaperViewModel : BaseViewModel() {
    /**
     * One repository, created on first access, serves every request in this model.
     */
    private val repository by lazy {
        VideoRepo(false)
    }

    //热词搜索
    fun getHotSearchList(): StateLiveData<List<HotSearchVO>> {
        // Built anew on every call; getHotSearch receives this holder and fills it itself instead
        // of returning a value.
        val stateLiveData = StateLiveData<List<HotSearchVO>>()
        launch {
            repository.getHotSearchList(stateLiveData)
        }
        return stateLiveData
    }


    /**
     * 推荐壁纸列表
     */
    fun getRecommendWallPaperList(
        page: Int,
        wallpaperParameterVO: WallpaperParameterVO?
    ): MutableLiveData<BaseResp<VideoListVO<List<VideoVO>>>> {
        val data = MutableLiveData<BaseResp<VideoListVO<List<VideoVO>>>>()
        // A null wallpaperParameterVO counts as not static. The error branch logs and posts an
        // empty BaseResp with status -1, so observers still get a reply.
        launch(
            block = {
                val isStatic = wallpaperParameterVO?.isStatic ?: false
                val wallPaperList = repository.getRecommendList(page, isStatic)
                data.postValue(wallPaperList)
            }, error = {
                Logger.log("error:$it")
                val baseResp = BaseResp<VideoListVO<List<VideoVO>>>()
                baseResp.status = -1
                data.postValue(baseResp)
            }
        )
        return data
    }

    /**
     * 列表请求接口
     */
    fun getWallPaperList(
        page: Int,
        wallpaperParameterVO: WallpaperParameterVO?
    ): MutableLiveData<BaseResp<VideoListVO<List<VideoVO>>>> {
        val data = MutableLiveData<BaseResp<VideoListVO<List<VideoVO>>>>()
        // wallpaperParameterVO must not be null, or !! throws inside the block. A non-empty cid
        // selects the category list with its filters, and an empty or null cid falls back to a
        // keyword search on searchStr.
        launch(
            block = {
                val vo = wallpaperParameterVO!!
                if (!TextUtils.isEmpty(vo.cid)) {
                    //分类壁纸列表
                    val wallPaperList = repository.getCategoryVideoList(
                        page, vo.isLogic, vo.isHot, vo.cid, vo.subId, vo.isStatic
                    )
                    data.postValue(wallPaperList)
                } else {
                    //搜索壁纸
                    val wallPaperList = repository.getSearchVideoList(page, vo.searchStr, vo.isStatic)
                    data.postValue(wallPaperList)
                }
            }, error = {
                Logger.log("error:$it")
                val baseResp = BaseResp<VideoListVO<List<VideoVO>>>()
                baseResp.status = -1
                data.postValue(baseResp)
            }
        )

        return data
    }



    //广告数据
    val nativeAdLiveData  by lazy { SingleLiveData<MutableList<NativeUnifiedADData>>() }

    private var adLoader: NativeUnifiedAdManager? = null
    private var adActivity: WeakReference<Activity>? = null
    fun loadNativeAd(activity: Activity) {
        // The manager is bound to the activity passed in, and later calls from that activity reuse
        // it; a call from another activity builds a new one.
        if (adLoader == null || adActivity?.get() !== activity) {
            adActivity = WeakReference(activity)
            adLoader = NativeUnifiedAdManager(activity, object : NativeADUnifiedListener {
                override fun onADLoaded(list: MutableList<NativeUnifiedADData>) {
                    Logger.log("onADLoaded：" + list.size)
                    // onNoAD only logs, so observers get no update when no ad arrives.
                    nativeAdLiveData.postValue(list)
                }

                override fun onNoAD(adError: AdError) {
                    Logger.log("onNoAD：" + adError.errorCode + " " + adError.errorMsg)
                }
            })
        }
        // Requests three ads on every call, repeat calls included.
        adLoader!!.loadAd(3)
    }

    //随机-----------------
    val randomWallpaperLiveData by lazy {
        MutableLiveData<BaseResp<List<VideoVO>>>()
    }

    fun getRandomWallpaper() {
        // Each result overwrites the shared randomWallpaperLiveData, and failures go to
        // errorLiveData rather than a status -1 reply.
        launch(block = {
            randomWallpaperLiveData.postValue(repository.getUserWallpapers())
        }, error = {
            errorLiveData.postValue(it)
        })
    }

    // <editor-fold defaultstate="collapsed" desc="分类">
    val categoryLiveData by lazy {
        MutableLiveData<BaseResp<List<CategoryVO>>>()
    }

    fun getWallpaperCategory(categoryReq: CategoryReq) {
        // Follows the same pattern as the random list, replacing categoryLiveData's value.
        launch(block = {
            categoryLiveData.postValue(repository.getWallpaperCategory(categoryReq))

        }, error = {
            errorLiveData.postValue(it)
        })
    }
    // </editor-fold>
}
