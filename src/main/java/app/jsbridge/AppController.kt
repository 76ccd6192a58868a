/*
 * Declares the app-level callbacks that the bridge classes invoke on the main thread, one method
 * per bridge.
 */
package app.jsbridge

interface AppController {
    fun onStart()
    fun onMessage(message: String)
    fun onEvent(message: String?)
    fun setMode(mode: String)
    fun loadUrl(url: String)
    fun cancelTask(taskId: String)
    fun onCancel2()
    fun onResume2()
    fun onPause2()
    fun onStop()
    fun onDestroy2()
}
