package adconfig

import com.mg.ad_module.AdPlatform
import com.mg.ad_module.video.VideoGDTAd

/**
 * Which reward-video source reward.RewardAdLoader shows: the GDT reward video.
 */
class AdLoadConfig {
    fun createPlatform(): AdPlatform = VideoGDTAd()
}
