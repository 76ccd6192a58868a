/*
 * Builds the home screen's startup dialog state and re-checks the video live wallpaper on app
 * ticks. showDialog runs one IO coroutine: the update check and the activity ad request start
 * together, and the login-dependent VIP, coupon and check-in requests run one after another while
 * they are in flight. The coroutine fills a single ShowHomeDialogVO and posts it once. The tick
 * observer is registered in init and removed in onCleared.
 */
package com.fq.wallpaper.module.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.fq.wallpaper.MyApplication
import com.fq.wallpaper.base.BaseViewModel
import com.fq.wallpaper.data.http.AdRepo
import com.fq.wallpaper.data.http.ConfigRepo
import com.fq.wallpaper.data.http.IntegralRepo
import com.fq.wallpaper.data.http.UserRepo
import com.fq.wallpaper.data.http.req.AdReq
import com.fq.wallpaper.manager.UserManager
import com.fq.wallpaper.module.activityad.ActivityAdManager
import com.fq.wallpaper.util.AppEvents
import com.fq.wallpaper.util.WallpaperUtil
import com.fq.wallpaper.vo.ShowHomeDialogVO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class MainViewModel : BaseViewModel() {

    private val homeApi by lazy { AdRepo() }

    private val couponApi by lazy { UserRepo() }

    private val updateApi by lazy { ConfigRepo() }

    private val integralApi by lazy { IntegralRepo() }

    /**
     * Overwritten by each showDialog call with the update response's network-error state; the
     * other requests do not affect it.
     */
    var netError = false

    /**
     * Kept as a field so the exact instance passed to observeForever can be removed later; without
     * removal the view model would stay referenced by AppEvents.tick.
     */
    private val tickObserver = Observer<Long> { onTimeTick(it) }

    init {
        AppEvents.tick.observeForever(tickObserver)
    }

    override fun onCleared() {
        super.onCleared()
        AppEvents.tick.removeObserver(tickObserver)
    }

    /**
     * Collects which dialogs the home page should show and posts them once loaded.
     */
    fun showDialog(): LiveData<ShowHomeDialogVO> {
        // A new LiveData is returned per call and receives exactly one value.
        val liveData = MutableLiveData<ShowHomeDialogVO>()
        viewModelScope.launch(Dispatchers.IO) {
            val dialogVO = ShowHomeDialogVO()
            // Both requests are started before either is awaited, so they overlap in time.
            val updateResp = async { updateApi.checkUpdate() }
            val activityAd = async { homeApi.getAd(AdReq("AA_ANNIU")).data }
            val update = updateResp.await()
            if (update.isSuccess && ActivityAdManager.instance.shouldShowUpdate(update.data)) {
                dialogVO.update = update.data
            }
            netError = update.netError()
            if (UserManager.isLoggedIn()) {
                if (UserManager.isVipExpiringSoon()) {
                    val wallpaper: String = UserManager.getVipEndTime().toString()
                    // The VIP end time is the value checked against the stored entry for this key.
                    dialogVO.showVipWillExpireDialog = ActivityAdManager.instance.isDifferentFromStored(
                        "SHOW_VIP_WILL_EXPIRE_DIALOG_PRE",
                        wallpaper
                    )
                } else if (UserManager.hasExpiredVip()) {
                    val wallpaper: String = UserManager.getVipEndTime().toString()
                    dialogVO.showVipExpiredDialog = ActivityAdManager.instance.isDifferentFromStored(
                        "SHOW_VIP_EXPIRED_DIALOG_PRE",
                        wallpaper
                    )
                }
                // When a VIP dialog is chosen, VIP-related coupons are fetched and the
                // expiring-coupon check is skipped.
                if (dialogVO.showVipExpiredDialog || dialogVO.showVipWillExpireDialog) {
                    val vipRelatedCoupon = async {
                        couponApi.fetchVipRelatedCoupons().data
                    }
                    dialogVO.vipRelatedCoupon = vipRelatedCoupon.await()
                } else {
                    val couponVO = async { homeApi.getExpireCoupon().data }
                    val coupon = couponVO.await()
                    if (coupon != null) {
                        val shouldShow = ActivityAdManager.instance.isDifferentFromStored(
                            "SHOW_COUPON_WILL_EXPIRE_DIALOG_PRE",
                            coupon.couponId
                        )
                        if (shouldShow) {
                            dialogVO.showCouponWillExpireDialog = true
                            dialogVO.willExpireCoupon = coupon

                        }
                    }
                }

                val integralConfigVO = async { integralApi.integralConfig().data }
                val integralConfig = integralConfigVO.await()
                // The check-in prompt is offered only when a config came back and the user has not
                // checked in; it is stamped with the current user id.
                if (integralConfig != null && !integralConfig.isCheckIn) {//如果没签到
                    integralConfig.userId = UserManager.getUserId()
                    dialogVO.integralConfig = integralConfig
                }
            }
            // Awaited last so it never delays the login-dependent requests; only the first entry
            // is used, and a null or empty list leaves the activity fields at their defaults.
            val activityDialogList = activityAd.await()
            if (!activityDialogList.isNullOrEmpty()) {
                val activityDialog = activityDialogList[0]
                dialogVO.showActivityDialog = ActivityAdManager.instance.shouldShow(activityDialog)
                dialogVO.activityDialog = activityDialog
            }

            // postValue is needed because this runs off the main thread.
            liveData.postValue(dialogVO)
        }
        return liveData
    }

    companion object {
        private fun onTimeTick(l: Long) {
            // Verification runs only when the tick value is zero or negative.
            if (l <= 0) {
                WallpaperUtil.verifyVideoLiveWallpaper(MyApplication.getInstance())
            }
        }
    }
}
