/*
 * Shows a full-width bottom sheet that reports a choice between TYPE_HOME and TYPE_LOCK to
 * OnWallpaperSelectedListener. The left and right buttons each pass a repeat-click check, report
 * their code and then dismiss, while tapping the image just dismisses.
 */
package com.fq.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.fq.common.util.ClickUtils
import com.fq.dialog.databinding.DialogSetWallpaperBinding

class WallpaperDialog(context: Context) : BaseDialog<DialogSetWallpaperBinding>(context) {

    var listener: OnWallpaperSelectedListener? = null

    /**
     * Unlike the BaseDialog default, a tap outside the sheet cancels it.
     */
    override fun isCanceledOnTouchOutside(): Boolean = true

    override fun getLayoutRes(): Int = R.layout.dialog_set_wallpaper

    override fun centerWindow(window: Window) {
        window.setGravity(Gravity.BOTTOM)
    }

    override fun setWindowSize(window: Window) {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun bindListeners() {
        binding!!.wallpaperImage.setOnClickListener { onCloseClick(it) }
        binding!!.leftButton.setOnClickListener { onHomeClick(it) }
        binding!!.rightButton.setOnClickListener { onLockClick(it) }
    }

    override fun bindData() {
    }

    private fun WallpaperDialog.onCloseClick(view: View) {
        dismiss()
    }

    private fun WallpaperDialog.onHomeClick(view: View) {
        if (ClickUtils.isRepeatClickView(view)) {
            return
        }

        // The listener receives 1 here and 2 from the right button; a repeat tap flagged by
        // ClickUtils returns before either.
        listener?.onSelected(TYPE_HOME)
        dismiss()
    }

    private fun WallpaperDialog.onLockClick(view: View) {
        if (ClickUtils.isRepeatClickView(view)) {
            return
        }

        listener?.onSelected(TYPE_LOCK)
        dismiss()
    }

    interface OnWallpaperSelectedListener {
        fun onSelected(type: Int)
    }

    /**
     * Codes passed to onSelected; listeners compare against these constants.
     */
    companion object {
        const val TYPE_HOME = 1
        const val TYPE_LOCK = 2
    }
}
