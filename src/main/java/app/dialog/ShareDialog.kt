/*
 * Bottom action sheet offering four share targets. It is full width and uses
 * ActionSheetDialogAnimation, both applied through the BaseDialog window hooks. initListeners
 * binds five views: one only closes the sheet. Each of the other four ignores fast repeat clicks,
 * calls one ShareListener method and then dismisses. Which target each view triggers is fixed only
 * by the pairings in initListeners, so check those pairings when changing the layout.
 */
package app.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.fq.common.util.ClickUtils
import app.dialog.binding.DialogShareBinding
import com.fq.dialog.R

class ShareDialog(context: Context) : BaseDialog<DialogShareBinding>(context) {

    /**
     * May be null; the target handlers still dismiss the sheet without reporting anything.
     */
    var listener: ShareListener? = null

    override fun getLayoutResId(): Int = R.layout.dialog_share

    override fun initViews() {
        // 无需额外的视图设置
    }

    override fun initListeners() {
        binding!!.shareIcon.setOnClickListener { onCancelClick() }
        binding!!.cancelText.setOnClickListener { onWechatClick(it) }
        binding!!.titleText.setOnClickListener { onPyqClick(it) }
        binding!!.wechatText.setOnClickListener { onQqClick(it) }
        binding!!.qqText.setOnClickListener { onQqZoneClick(it) }
    }

    /**
     * One of the BaseDialog window hooks; here it only selects the enter and exit animation style.
     */
    override fun configureWindowExtras(window: Window) {
        window.setWindowAnimations(R.style.ActionSheetDialogAnimation)
    }

    override fun configureGravity(window: Window) {
        window.setGravity(Gravity.BOTTOM)
    }

    override fun configureWindowSize(window: Window) {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun onCancelClick() {
        dismiss()
    }

    private fun onWechatClick(view: View) {
        // Returning here skips both the callback and dismiss, so an ignored fast click leaves the
        // sheet open.
        if (ClickUtils.isFastClick(view)) {
            return
        }
        listener?.wechat()
        dismiss()
    }

    private fun onPyqClick(view: View) {
        if (ClickUtils.isFastClick(view)) {
            return
        }
        listener?.pyq()
        dismiss()
    }

    private fun onQqClick(view: View) {
        if (ClickUtils.isFastClick(view)) {
            return
        }
        listener?.qq()
        dismiss()
    }

    private fun onQqZoneClick(view: View) {
        if (ClickUtils.isFastClick(view)) {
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
