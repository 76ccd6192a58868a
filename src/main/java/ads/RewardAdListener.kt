package ads

/**
 * What an ads.RewardAdLoader reports about one reward video; [T] is the reward's value.
 */
interface RewardAdListener<T> {
    fun onError(message: String)
    fun onAdShown()
    fun onClick()
    fun onProgress(progress: Long)
    fun onComplete()
    fun onReward(rewarded: T)
    fun onClosed()
}
