/*
 * Web page inside ActivityWebDialog that lets the loaded page send messages back to native code.
 * newInstance stores the url and dialog id in the fragment arguments. onActivityCreated reads the
 * url, makes the WebView transparent, collapses the progress bar and calls markReady, which here
 * also loads the page. The page calls the JavaScript interface named confirmActivityDialog, and
 * its messages reach onJsMessage. There the popup is recorded as clicked, the parent dialog is
 * dismissed, and an optional isGet value picks a toast.
 */
package com.fq.wallpaper.module.activityad

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import com.fq.common.util.ToastUtils
import com.fq.wallpaper.R
import com.fq.wallpaper.module.web.WebFragment
import com.fq.wallpaper.vo.ShowAdRecordVO
import app.webbridge.JsCallback
import app.webbridge.NativeMessageInterface
import org.json.JSONException
import org.json.JSONObject

/**
 * 后台活动
 * 活动弹窗 - 内置web
 * */
class ActivityWebFragment : WebFragment(), JsCallback {

    /**
     * The page loads as soon as the fragment is ready, so url must already be set.
     * onActivityCreated assigns it just before calling this.
     */
    override fun markReady() {
        super.markReady()
        loadPage()
    }

    companion object {
        @JvmStatic
        fun newInstance(url: String, dialogId: String): ActivityWebFragment {
            val fragment = ActivityWebFragment()
            val args = Bundle().apply {
                putString("url", url)
                putString("dialogId", dialogId)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onSetupWebView() {
        super.onSetupWebView()
        (webView).addJavascriptInterface(NativeMessageInterface(this), "confirmActivityDialog")
    }

    private fun setTransparentBackground() {
        webView.setBackgroundColor(Color.TRANSPARENT) // 透明
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setTransparentBackground()
        val progressBar = rootView.findViewById<ProgressBar>(R.id.my_progress)
        progressBar?.let {
            val layoutParams = it.layoutParams
            // Setting the height to 0 collapses the bar without changing its visibility.
            layoutParams.height = 0
        }
        // A missing argument leaves the url empty.
        url = arguments?.getString("url") ?: ""
        markReady()
    }

    override fun onJsMessage(json: String?) {
        // A missing argument records the click under an empty id.
        val dialogId = arguments?.getString("dialogId") ?: ""
        ActivityAdManager.instance.saveShowRecord(dialogId, ShowAdRecordVO(true))
        (parentFragment as? ActivityWebDialog)?.dismiss()
        json?.takeIf { it.isNotEmpty() }?.let {
            val jsonObject = try { JSONObject(it) } catch (e: JSONException) { return }
            // optInt returns 0 for a missing key, so that case shows "already received". Values
            // other than 0 and 1 show no toast, and neither does text that is not JSON.
            val isGet = jsonObject.optInt("isGet")
            when(isGet){
                0 -> {
                    ToastUtils.showBottomToast(getString(R.string.you_have_received))
                }
                1 -> {
                    ToastUtils.showBottomToast(getString(R.string.received_successfully))
                }
            }
        }
    }
}
