package reward

/**
 * What a reward.RewardAdLoader reports about one reward video.
 */
interface RewardAdListener {
    fun onAdError(message: String)
    fun onAdLoaded()
    fun onClick()
    fun onAdTick(millisUntilFinished: Long)
    fun onComplete()
    fun onRewarded(completed: Boolean)
    fun onAdClosed()
}
