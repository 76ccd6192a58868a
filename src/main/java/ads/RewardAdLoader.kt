package ads

import adconfig.RewardAdConfig
import android.app.Activity
import com.mg.ad_module.AdManager
import com.mg.ad_module.AdShowCallBack

/**
 * Loads and shows one reward video per [loadAd] through the ad module (AdManager); the reward
 * reported is whether the video was watched to its reward point.
 */
class RewardAdLoader(activity: Activity?, config: RewardAdConfig) {

    private val adManager = AdManager(activity, config.createPlatform())

    fun loadAd(listener: RewardAdListener<Boolean>) {
        adManager.showAd(object : AdShowCallBack {
            override fun onLoadSuccess() = listener.onAdShown()

            override fun onLoadFailure(msg: String) = listener.onError(msg)

            override fun onClick() = listener.onClick()

            override fun onADCountDownTime(time: Long) = listener.onProgress(time)

            override fun onComplete() = listener.onComplete()

            override fun onExitMidWay() = Unit

            override fun onClose(zhiYou: Boolean) {
                listener.onReward(zhiYou)
                listener.onClosed()
            }
        })
    }
}
