/*
 * The page actions that the bridge objects of this package hand to the page's host, one method
 * per bridge, always called on the main thread.
 */
package app.webbridge

interface WebActionCallback {
    fun copyText(text: String)
    fun getDeviceParams()
    fun goPay(message: String)
    fun onLotteryComplete()
    fun openPet()
    fun openUrl(url: String)
    fun syncBackgroundColor(message: String)
    fun handleTask(taskId: String)
    fun watchAd()
    fun webCheckIn()
    fun closeWeb()
}
