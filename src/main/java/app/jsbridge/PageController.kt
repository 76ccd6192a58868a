/*
 * Declares the page-level callbacks the bridge classes run on the main thread; OpenPageBridge,
 * BackBridge, ReloadBridge, RefreshBridge, UserInfoBridge and NotifyReadyBridge each call exactly
 * one of these methods.
 */
package app.jsbridge

interface PageController {
    fun openPage(page: String)
    fun goBack()
    fun reloadPage()
    fun onRefresh()
    fun setTitle(title: String?)
    fun setLoading(visible: Boolean)
    fun playSound(sound: String?)
    fun hideKeyboard()
    fun showToast2(message: String?)
    fun showNotification(message: String?)
    fun showDialog(mode: Int, action: String?, title: String?, content: String?, yesText: String?, noText: String?)
    fun getUserInfo()
    fun setFullscreen(fullscreen: Boolean)
    fun notifyReady()
    fun saveFile(data: String?)
    fun shareText(text: String?)
    fun copyText(text: String?)
    fun close()
}
