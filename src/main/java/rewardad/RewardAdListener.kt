package rewardad

/**
 * What a RewardAdLoader reports about one reward video.
 */
interface RewardAdListener {
    fun onLoadError(message: String)
    fun onAdShown()
    fun onClick()
    fun onProgress(msLeft: Long)
    fun onComplete()
    fun onRewardGranted(granted: Boolean)
    fun onAdClosed()
}
