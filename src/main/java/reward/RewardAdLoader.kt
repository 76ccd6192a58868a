package reward

import adconfig.AdLoadConfig
import android.app.Activity
import com.mg.ad_module.AdManager
import com.mg.ad_module.AdShowCallBack

/**
 * Shows one reward video through the ad module (AdManager) each time a listener is set: setting
 * [adListener] starts the ad, whose events go to that listener.
 */
class RewardAdLoader(activity: Activity?, config: AdLoadConfig) {

    private val adManager = AdManager(activity, config.createPlatform())

    var adListener: RewardAdListener? = null
        set(value) {
            field = value
            if (value != null) {
                showAd(value)
            }
        }

    private fun showAd(listener: RewardAdListener) {
        adManager.showAd(object : AdShowCallBack {
            override fun onLoadSuccess() = listener.onAdLoaded()

            override fun onLoadFailure(msg: String) = listener.onAdError(msg)

            override fun onClick() = listener.onClick()

            override fun onADCountDownTime(time: Long) = listener.onAdTick(time)

            override fun onComplete() = listener.onComplete()

            override fun onExitMidWay() = Unit

            override fun onClose(zhiYou: Boolean) {
                listener.onRewarded(zhiYou)
                listener.onAdClosed()
            }
        })
    }
}
