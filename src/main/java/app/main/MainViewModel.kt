/*
 * Gathers everything the home screen needs to decide which dialogs to show, and restores the
 * static wallpaper when a shared countdown ends. showDialog starts the update check and the
 * activity-ad request together. For a logged-in user it then checks VIP expiry, coupons and
 * check-in config one after another, and posts a single ShowHomeDialogVO once every awaited
 * request is done. Each instance adds a forever observer to the CountdownManager LiveData when it
 * is built and removes it in onCleared.
 */
package app.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.account.AdRepository
import app.account.ConfigRepository
import app.account.IntegralRepo
import app.account.UserRepo
import app.activityad.ActivityDialogManager
import com.fq.wallpaper.base.BaseViewModel
import app.usermanager.UserSession
import app.wallpaper.util.CountdownManager
import app.wallpaper.util.WallpaperHelper
import com.fq.http.BaseResp
import com.fq.wallpaper.MyApplication
import com.fq.wallpaper.data.http.req.AdReq
import com.fq.wallpaper.vo.ShowHomeDialogVO
import com.fq.wallpaper.vo.UpdateVO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class MainViewModel : BaseViewModel() {

    private val adRepository: AdRepository by lazy { AdRepository() }
    private val couponRepository: UserRepo by lazy { UserRepo() }
    private val updateRepository: ConfigRepository by lazy { ConfigRepository() }
    private val integralRepository: IntegralRepo by lazy { IntegralRepo() }
    /**
     * Taken only from the update-check response of the latest showDialog run, and false until that
     * response arrives.
     */
    var hasNetError = false

    private val countdownObserver = Observer<Long> { countdown -> onCountdownTick(countdown) }

    init {
        // observeForever has no lifecycle owner, so the removal in onCleared is the only thing
        // that stops these callbacks.
        CountdownManager.countdownLiveData.observeForever(countdownObserver)
    }


    /**
     * Every call returns a new LiveData that gets at most one value, posted after all awaited
     * requests finish, so callers must observe the instance it returns.
     */
    fun showDialog(): LiveData<ShowHomeDialogVO> {
        val livaData = MutableLiveData<ShowHomeDialogVO>()
        viewModelScope.launch(Dispatchers.Main) {
            val showHomeDialogVO = ShowHomeDialogVO()
            val verDefer = async { updateRepository.checkUpdateResult() }
            // Started beside the update check so the ad request overlaps the login checks, and it
            // is awaited only at the end.
            val activityAdDefer = async {
                val activityAdRep = adRepository.getActivityAd(AdReq("AA_ANNIU"))
                activityAdRep.data
            }
            val updateResource: BaseResp<UpdateVO> = verDefer.await()
            if (updateResource.isSuccess && ActivityDialogManager.getInstanceHolder().shouldShowUpdate(updateResource.data)) {
                showHomeDialogVO.update = updateResource.data
            }
            // Failures of the coupon, ad or integral requests never change hasNetError.
            hasNetError = updateResource.netError()
            if (UserSession.isLogin()) {
                // Will-expire is tested first, so a user who matches both states gets only that
                // dialog.
                if (UserSession.isVipWillExpire()) {
                    // The record key includes the expiry time, so a new expiry time yields a new
                    // key.
                    showHomeDialogVO.showVipWillExpireDialog =
                        ActivityDialogManager.getInstanceHolder().isNotRecorded("SHOW_VIP_WILL_EXPIRE_DIALOG_PRE", UserSession.getVipExpireTime().toString())
                } else if (UserSession.isVipExpired()) {
                    showHomeDialogVO.showVipExpiredDialog =
                        ActivityDialogManager.getInstanceHolder().isNotRecorded("SHOW_VIP_EXPIRED_DIALOG_PRE", UserSession.getVipExpireTime().toString())
                }
                if (showHomeDialogVO.showVipExpiredDialog || showHomeDialogVO.showVipWillExpireDialog) {
                    // Awaited straight away, so this runs after the checks above rather than in
                    // parallel.
                    val couponVipExpireDefer = async {
                        val repo = couponRepository.getVipRelatedCouponsDirect()
                        repo.data
                    }
                    showHomeDialogVO.vipRelatedCoupon = couponVipExpireDefer.await()
                } else {
                    val couponDefer = async {
                        val restore = adRepository.getWillExpireCoupon()
                        restore.data
                    }
                    val couponResponseVO = couponDefer.await()
                    if (couponResponseVO != null) {
                        val showDialogCoupon = ActivityDialogManager
                            .getInstanceHolder()
                            .isNotRecorded(
                                "SHOW_COUPON_WILL_EXPIRE_DIALOG_PRE",
                                couponResponseVO.couponId
                            )
                        // The flag and the coupon are set together, so willExpireCoupon stays null
                        // when the coupon id is already recorded.
                        if (showDialogCoupon) {
                            showHomeDialogVO.showCouponWillExpireDialog = showDialogCoupon
                            showHomeDialogVO.willExpireCoupon = couponResponseVO
                        }
                    }
                }

                // 积分
                val integralWinDefer = async {
                    integralRepository.fetchIntegralConfig().data
                }
                val integralConfig = integralWinDefer.await()
                if (integralConfig != null && !integralConfig.isCheckIn) { // 未签到才会弹签到窗口
                    // The current user id is stored on the config before it goes to the UI.
                    integralConfig.userId = UserSession.getUserId()
                    showHomeDialogVO.integralConfig = integralConfig
                }
            }
            val activityAdList = activityAdDefer.await()
            if (activityAdList != null && activityAdList.isNotEmpty()) {
                // Only the first ad is used, and activityDialog is set even when shouldShow
                // returns false.
                val activityAd = activityAdList[0]
                activityAd.run {
                    showHomeDialogVO.showActivityDialog = ActivityDialogManager.getInstanceHolder().shouldShow(this)
                    showHomeDialogVO.activityDialog = this
                }
            }
            livaData.postValue(showHomeDialogVO)
        }
        return livaData
    }

    companion object {
        /**
         * Lives in the companion, so it touches no instance state. Any tick of 0 or below, for
         * example 0 or -1, restores the wallpaper again, each time it arrives.
         */
        fun onCountdownTick(countdown: Long) {
            if (countdown <= 0) {
                // 如果倒计时结束了，恢复静态壁纸
                WallpaperHelper.restoreVipStaticWallpaper(MyApplication.getInstance())
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Without this, the countdown LiveData keeps a reference to the observer after the
        // ViewModel is cleared.
        CountdownManager.countdownLiveData.removeObserver(countdownObserver)
    }
}
