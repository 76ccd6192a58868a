/*
 * Shows a 100dp square loading dialog in its own style. Its message view can be changed or hidden
 * only after the first show, because before then binding is null and both calls do nothing.
 */
package com.fq.dialog

import android.app.Activity
import android.view.View
import android.view.Window
import com.fq.common.util.ScreenUtils
import com.fq.dialog.databinding.DialogLoadingBinding

class LoadingDialog(activity: Activity) : BaseDialog<DialogLoadingBinding>(activity, R.style.LoadingDialogStyle) {

    override fun isCancelable(): Boolean = true

    override fun getLayoutRes(): Int = R.layout.dialog_loading

    override fun bindListeners() {
    }

    override fun bindData() {
    }

    override fun setWindowSize(window: Window) {
        val padding = ScreenUtils.dpToPxApp(100f)
        window.setLayout(padding, padding)
    }

    fun hideMessage() {
        binding?.msgText?.visibility = View.GONE
    }

    fun setMessage(msg: String?) {
        binding?.msgText?.text = msg
    }
}
