/*
 * Bottom-anchored, full-width sheet that asks whether a wallpaper goes on the home screen or the
 * lock screen. BaseDialog drives setup through the overridden hooks for layout, views, listeners,
 * gravity and window size. The binding!! in initListeners means the base must have inflated
 * binding before that hook runs. Either choice reports HOME_SCREEN or LOCK_SCREEN to listener and
 * then closes the dialog. The close icon and a touch outside close it without any report.
 */
package app.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.fq.common.util.ClickUtils
import app.dialog.binding.DialogSetWallpaperBinding
import com.fq.dialog.R

/**
 * 设置壁纸弹窗
 */
class WallpaperDialog(context: Context) : BaseDialog<DialogSetWallpaperBinding>(context) {

    /**
     * Optional. When it is null, a choice still closes the dialog but nothing is reported.
     */
    var listener: OnWallpaperChoiceListener? = null

    /**
     * Values passed to onChoice: 1 means the home screen and 2 means the lock screen.
     */
    companion object {
        const val HOME_SCREEN = 1
        const val LOCK_SCREEN = 2
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun getLayoutResId(): Int = R.layout.dialog_set_wallpaper

    override fun initViews() {
        // 无需额外的视图设置
    }

    override fun initListeners() {
        binding!!.closeImage.setOnClickListener { onCancelClick() }
        binding!!.desktopButton.setOnClickListener { onHomeClick(it) }
        binding!!.lockButton.setOnClickListener { onLockClick(it) }
    }

    /**
     * 配置窗口重力 - 放在底部
     */
    override fun configureGravity(window: Window) {
        window.setGravity(Gravity.BOTTOM)
    }

    /**
     * 配置窗口大小
     */
    override fun configureWindowSize(window: Window) {
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.setLayout(width, height)
    }

    private fun onCancelClick() {
        dismiss()
    }

    private fun onHomeClick(view: View) {
        // When ClickUtils.isFastClick returns true, this returns before both onChoice and dismiss,
        // so the click is ignored entirely.
        if (ClickUtils.isFastClick(view)) return
        listener?.onChoice(HOME_SCREEN)
        dismiss()
    }

    private fun onLockClick(view: View) {
        if (ClickUtils.isFastClick(view)) return
        listener?.onChoice(LOCK_SCREEN)
        dismiss()
    }

    interface OnWallpaperChoiceListener {
        fun onChoice(choice: Int)
    }
}
