package adconfig

import com.mg.ad_module.AdPlatform
import com.mg.ad_module.video.VideoGDTAd

/**
 * Which reward-video source a reward ad loader shows: the GDT reward video.
 */
class RewardAdConfig {
    fun createPlatform(): AdPlatform = VideoGDTAd()
}
