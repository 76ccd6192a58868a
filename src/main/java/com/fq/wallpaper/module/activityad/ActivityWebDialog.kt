/*
 * Dialog fragment that hosts an ActivityWebFragment showing a popup's jumpUrl inside a container.
 * Back presses and outside touches are refused, leaving the close button as the way out. On view
 * creation it records the popup as shown but not clicked and sizes the container to the VO's cover
 * ratio, if there is one. It then puts the web fragment in as a child, and that child dismisses
 * this dialog when the page sends a message.
 */
package com.fq.wallpaper.module.activityad

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.fq.common.util.ScreenUtils
import com.fq.dialog.BaseDialogFragment
import com.fq.wallpaper.R
import com.fq.wallpaper.databinding.DialogActivityWebBinding
import com.fq.wallpaper.vo.ActivityDialogVO
import com.fq.wallpaper.vo.ShowAdRecordVO

/**
 * 后台活动
 * 活动弹窗
 * */
class ActivityWebDialog(private val dialogVO: ActivityDialogVO):BaseDialogFragment<DialogActivityWebBinding>() {
    /**
     * Together with the next override, this stops back presses and outside touches from closing
     * the dialog.
     */
    override fun isCancelableDialog(): Boolean {
        return false
    }

    override fun shouldCancelOnOutsideTouch(): Boolean {
        return false
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_activity_web
    }

    override fun applyWindowLayout(window: Window) {
        // This uses the same width rule as ActivityAdDialog: the screen width minus 30 dp, with
        // the height wrapping the content.
        window.setLayout(ScreenUtils.screenWidth - ScreenUtils.dpToPxFloat(context, 30f), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun setCloseListener() {
        mBinding.closeButton.setOnClickListener(this::onDismissClick)
    }

    private fun onDismissClick(view: View){
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ActivityWebFragment overwrites this with true under the same id, which newInstance
        // passes to it, when the page posts a message.
        ActivityAdManager.instance.saveShowRecord(dialogVO.id, ShowAdRecordVO(false))
        initViews()
        setCloseListener()
    }

    private fun initViews() {
        //大封面图的 宽高比
        val bigCoverRatio = dialogVO.getBigCoverRatio()
        bigCoverRatio?.let{ ratio ->
            val params = mBinding.container.layoutParams as? androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
            params?.dimensionRatio = ratio
        }

        val webFragment = ActivityWebFragment.newInstance(dialogVO.jumpUrl, dialogVO.id)
        // Replace drops any fragment already in the container, so the web page is never stacked
        // twice.
        childFragmentManager.beginTransaction()
            .replace(mBinding.container.id, webFragment)
            .commit()
    }
}
