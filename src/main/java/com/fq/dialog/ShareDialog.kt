/*
 * Shows a full-width share sheet anchored to the bottom, with its own window animation. Each of
 * the four share targets passes a repeat-click check, calls the matching ShareListener method and
 * then dismisses. The close icon dismisses without calling the listener.
 */
package com.fq.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.fq.common.util.ClickUtils
import com.fq.dialog.databinding.DialogShareBinding

class ShareDialog(context: Context) : BaseDialog<DialogShareBinding>(context) {

    /**
     * With no listener set, share taps still close the sheet.
     */
    var listener: ShareListener? = null

    override fun getLayoutRes(): Int = R.layout.dialog_share

    override fun bindListeners() {
        binding!!.closeIcon.setOnClickListener { onCloseClick(it) }
        binding!!.wechatText.setOnClickListener { onWechatClick(it) }
        binding!!.pyqText.setOnClickListener { onMomentsClick(it) }
        binding!!.qqText.setOnClickListener { onQqClick(it) }
        binding!!.qqZoneText.setOnClickListener { onQqZoneClick(it) }
    }

    override fun bindData() {
    }

    /**
     * BaseDialog calls this after setting size and gravity, so the animation is set last.
     */
    override fun onConfigureWindow(window: Window) {
        window.setWindowAnimations(R.style.ActionSheetDialogAnimation)
    }

    override fun centerWindow(window: Window) {
        // Anchors the sheet to the bottom of the screen instead of BaseDialog's centre.
        window.setGravity(Gravity.BOTTOM)
    }

    override fun setWindowSize(window: Window) {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * 关闭
     */
    private fun ShareDialog.onCloseClick(view: View) {
        dismiss()
    }

    /**
     * 微信分享
     */
    private fun ShareDialog.onWechatClick(view: View) {
        // A tap that ClickUtils flags as a repeat is ignored outright, with neither a listener
        // call nor a dismiss.
        if (ClickUtils.isRepeatClickView(view)) {
            return
        }

        listener?.wechat()
        // Dismissed only after the listener returns, so the listener runs while the sheet is still
        // showing.
        dismiss()
    }

    /**
     * 朋友圈分享
     */
    private fun ShareDialog.onMomentsClick(view: View) {
        if (ClickUtils.isRepeatClickView(view)) {
            return
        }

        listener?.pyq()
        dismiss()
    }

    /**
     * QQ 分享
     */
    private fun ShareDialog.onQqClick(view: View) {
        if (ClickUtils.isRepeatClickView(view)) {
            return
        }

        listener?.qq()
        dismiss()
    }

    /**
     * QQ 空间
     */
    private fun ShareDialog.onQqZoneClick(view: View) {
        if (ClickUtils.isRepeatClickView(view)) {
            return
        }

        listener?.qqZone()
        dismiss()
    }

    interface ShareListener {
        fun wechat()
        fun pyq()
        fun qq()
        fun qqZone()
    }
}
