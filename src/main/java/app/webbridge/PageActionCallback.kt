/*
 * The page-level requests (leave, go home, refresh the user, reload, save an image, show a dialog)
 * that the bridge objects of this package hand to the page's host on the main thread.
 */
package app.webbridge

interface PageActionCallback {
    fun exit()
    fun goHome()
    fun refreshUserInfo()
    fun reload()
    fun saveImage(url: String)
    fun showDialog()
}
