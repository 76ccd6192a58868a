/*
 * Runs wallpaper and category requests on a lazily built repository inside BaseViewModel's launch,
 * and hands results to the UI through LiveData. Random wallpapers, categories and ads go to shared
 * holders that screens observe, while hot search and list requests build a fresh LiveData per call
 * and return it at once, before the data arrives. Failures go either to errorLiveData or, for list
 * requests, to a response whose status is -1. Native ads come from one loader kept per activity,
 * with that activity held only weakly.
 */
package com.fq.wallpaper.module.wallpager.viewmodel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.fq.http.BaseResp
import com.fq.http.StateLiveData
import com.fq.wallpaper.base.BaseViewModel
import com.fq.wallpaper.base.SingleLiveData
import com.fq.wallpaper.data.http.VideoRepo
import com.fq.wallpaper.data.http.req.CategoryReq
import com.fq.wallpaper.vo.CategoryVO
import com.fq.wallpaper.vo.HotSearchVO
import com.fq.wallpaper.vo.VideoListVO
import com.fq.wallpaper.vo.VideoVO
import com.fq.wallpaper.vo.WallpaperParameterVO
import com.mg.ad_module.list.OriginGDTAd
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.comm.util.AdError
import log.Logger
import java.lang.ref.WeakReference

class WallPaperViewModel : BaseViewModel() {
    /**
     * Built on first use, then reused by every request in this view model.
     */
    private val api: Lazy<VideoRepo> = lazy {
        VideoRepo(false)
    }

    private fun getApi(): VideoRepo {
        return api.value
    }

    /**
     * Shared across calls, so repeated getRandomWallpaper calls post into the same instance and
     * observers see each new result.
     */
    private val randomLiveData: Lazy<MutableLiveData<BaseResp<List<VideoVO>>>> = lazy {
        MutableLiveData()
    }

    fun getRandomLiveData(): MutableLiveData<BaseResp<List<VideoVO>>> {
        return randomLiveData.value
    }

    private val categoryLiveData: Lazy<MutableLiveData<BaseResp<List<CategoryVO>>>> =
        lazy {
            MutableLiveData()
        }

    /**
     * Filled only from the ad listener in loadAd; it is built by whichever comes first,
     * getAdLiveData or the first onADLoaded.
     */
    private val adLiveData: Lazy<SingleLiveData<List<NativeUnifiedADData>>> = lazy {
        SingleLiveData()
    }

    private var ad: OriginGDTAd? = null
    /**
     * Held weakly so the view model does not keep the activity alive; once it is collected, get()
     * returns null, which never matches a live activity, so loadAd builds a new loader.
     */
    private var adActivity: WeakReference<Activity>? = null

    /**
     * The LiveData is passed to the repository, which fills it itself; no failure lambda is given
     * here.
     */
    fun getHotSearchList(): StateLiveData<List<HotSearchVO>> {
        val liveData: StateLiveData<List<HotSearchVO>> = StateLiveData()
        launch({
            getApi().getHotSearchList(liveData)
        })
        return liveData
    }

    /**
     * On failure nothing is posted to the random holder, only to errorLiveData.
     */
    fun getRandomWallpaper() {
        launch({
            getRandomLiveData().postValue(getApi().getVideoList())
        }, {
            errorLiveData.postValue(it)
        })
    }

    fun getCategoryLiveData(): MutableLiveData<BaseResp<List<CategoryVO>>> {
        return categoryLiveData.value
    }

    fun getWallPaperList(
        page: Int,
        wallpaperParameterVO: WallpaperParameterVO?
    ): MutableLiveData<BaseResp<VideoListVO<List<VideoVO>>>> {
        val resultMutableLiveData: MutableLiveData<BaseResp<VideoListVO<List<VideoVO>>>> = MutableLiveData()
        // The parameter must be non-null despite its type. A cid of null or "" selects search by
        // searchStr; any other cid selects the category listing.
        launch({
            if (!wallpaperParameterVO!!.cid.isNullOrEmpty()) {
                //分类壁纸列表
                resultMutableLiveData.postValue(
                    getApi().getWallpaperList(
                        page = page,
                        is_hot = wallpaperParameterVO.isHot,
                        category_id = wallpaperParameterVO.cid,
                        search = null,
                        subcateId = wallpaperParameterVO.subId,
                        isStatic = wallpaperParameterVO.isStatic
                    )
                )
            } else {
                //搜索壁纸列表
                resultMutableLiveData.postValue(
                    getApi().searchWallpapers(
                        page = page,
                        search = wallpaperParameterVO.searchStr,
                        isStatic = wallpaperParameterVO.isStatic
                    )
                )
            }
        }, {
            Logger.log("error:$it")
            // A status of -1 lets the caller's observer tell a failed request apart, and it still
            // receives exactly one value.
            resultMutableLiveData.postValue(
                BaseResp<VideoListVO<List<VideoVO>>>().apply {
                    status = -1
                }
            )
        })
        return resultMutableLiveData
    }

    fun getRecommendWallPaperList(
        page: Int,
        wallpaperParameterVO: WallpaperParameterVO?
    ): MutableLiveData<BaseResp<VideoListVO<List<VideoVO>>>> {
        val resultMutableLiveData: MutableLiveData<BaseResp<VideoListVO<List<VideoVO>>>> = MutableLiveData()
        launch({
            // A null parameter here is treated as non-static, so this call accepts a missing
            // parameter.
            val isStatic = wallpaperParameterVO?.isStatic ?: false
            resultMutableLiveData.postValue(getApi().getRecommendList(page, isStatic))
        }, {
            Logger.log("error:$it")
            resultMutableLiveData.postValue(
                BaseResp<VideoListVO<List<VideoVO>>>().apply {
                    status = -1
                }
            )
        })
        return resultMutableLiveData
    }

    fun getWallpaperCategory(categoryReq: CategoryReq) {
        launch({
            // Results replace the shared category value; failures go to errorLiveData instead.
            getCategoryLiveData().postValue(getApi().getWallpaperCategory(categoryReq))
        }, {
            errorLiveData.postValue(it)
        })
    }

    fun getAdLiveData(): SingleLiveData<List<NativeUnifiedADData>> {
        return adLiveData.value
    }

    fun loadAd(activity: Activity) {
        // Identity comparison: a loader built for another activity, or for one already collected,
        // is replaced.
        if (ad == null || adActivity?.get() !== activity) {
            // The listener is created once per activity and posts to the lazily built adLiveData, so observers
            // see each loaded batch; onNoAD only logs and posts nothing.
            adActivity = WeakReference(activity)
            ad = OriginGDTAd(activity, object : NativeADUnifiedListener {
                override fun onADLoaded(list: MutableList<NativeUnifiedADData>) {
                    Logger.log("onADLoaded：" + list.size)
                    adLiveData.value.postValue(list)
                }

                override fun onNoAD(adError: AdError) {
                    Logger.log("onNoAD：" + adError.errorCode + " " + adError.errorMsg)
                }
            })
        }
        // The same OriginGDTAd, built with the activity passed in, serves later calls from that activity;
        // each call requests a batch of 3 native ads, delivered through onADLoaded.
        ad!!.loadAd(3)
    }
}
