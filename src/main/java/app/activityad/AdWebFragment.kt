/*
 * A web fragment shown inside AdWebDialog that loads the url from its arguments and listens for
 * page messages through a JavaScript bridge named confirmActivityDialog. Any message saves a
 * clicked record for the activity and dismisses the parent dialog. A JSON body's isGet value then
 * selects a toast.
 */
package app.activityad

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import com.fq.common.util.ToastUtils
import app.jsbridge.RawMessageBridge
import app.jsbridge.RawMessageListener
import com.fq.wallpaper.R
import com.fq.wallpaper.module.web.WebFragment
import com.fq.wallpaper.vo.ShowAdRecordVO
import org.json.JSONException
import org.json.JSONObject

class AdWebFragment : WebFragment(), RawMessageListener {

    companion object {
        @JvmStatic
        fun newInstance(url: String, dialogId: String): AdWebFragment = AdWebFragment().apply {
            arguments = Bundle().apply {
                putString("url", url)
                putString("dialogId", dialogId)
            }
        }
    }

    override fun onRawMessage(message: String?) {
        val dialogId = arguments?.getString("dialogId").orEmpty()
        val showAdRecordVO = ShowAdRecordVO(true)
        ActivityDialogManager.instance.saveShowRecord(dialogId, showAdRecordVO)
        val parentDialog = parentFragment as? AdWebDialog
        parentDialog?.dismiss()
        // The record and the dismissal happen even for an empty message; only the toast needs a
        // body.
        if (message.isNullOrEmpty()) return
        val json = try { JSONObject(message) } catch (e: JSONException) { return }
        // isGet 0 shows you_have_received and 1 shows received_successfully; a missing key reads
        // as 0, and any other value shows nothing.
        when (json.optInt("isGet")) {
            0 -> ToastUtils.show(getString(R.string.you_have_received))
            1 -> ToastUtils.show(getString(R.string.received_successfully))
        }
    }

    override fun markStarted() {
        super.markStarted()

        loadPage()
    }

    override fun configureSettings() {
        super.configureSettings()
        webView.addJavascriptInterface(
            RawMessageBridge(this),
            "confirmActivityDialog"
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        configureWebView()
        //隐藏默认进度条
        val progressBar = rootView.findViewById<ProgressBar>(R.id.my_progress)
        progressBar?.let {
            //reset progressBar height
            it.layoutParams.height = 0
        }
        // url must be set before markStarted, because markStarted calls loadPage.
        url = arguments?.getString("url").orEmpty()
        markStarted()
    }

    private fun configureWebView() {
        webView.setBackgroundColor(Color.TRANSPARENT)
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }
}
