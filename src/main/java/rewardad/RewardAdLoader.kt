package rewardad

import adconfig.RewardAdConfig
import android.app.Activity
import com.mg.ad_module.AdManager
import com.mg.ad_module.AdShowCallBack

/**
 * Loads and shows one reward video per [showAd] through the ad module (AdManager), and reports it to
 * a [RewardAdListener]: the reward is granted when the video was watched to its reward point.
 */
class RewardAdLoader(activity: Activity?, config: RewardAdConfig) {

    private val adManager = AdManager(activity, config.createPlatform())

    fun showAd(listener: RewardAdListener) {
        adManager.showAd(object : AdShowCallBack {
            override fun onLoadSuccess() = listener.onAdShown()

            override fun onLoadFailure(msg: String) = listener.onLoadError(msg)

            override fun onClick() = listener.onClick()

            override fun onADCountDownTime(time: Long) = listener.onProgress(time)

            override fun onComplete() = listener.onComplete()

            override fun onExitMidWay() = Unit

            override fun onClose(zhiYou: Boolean) {
                listener.onRewardGranted(zhiYou)
                listener.onAdClosed()
            }
        })
    }
}
