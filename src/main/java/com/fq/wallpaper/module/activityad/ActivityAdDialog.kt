/*
 * Shows a promotional popup built from an ActivityDialogVO: a cover image fitted to the VO's
 * aspect ratio when one is given, plus a close button. On binding, it records the popup as shown
 * but not clicked in ActivityAdManager and reports a large_show event. Tapping the image routes by
 * jumpMode, overwrites that record as clicked, reports large_click and then dismisses. ClickUtils
 * filters repeated taps on both the image and the close button.
 */
package com.fq.wallpaper.module.activityad

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.bumptech.glide.Priority
import app.image.GlideHelper
import com.fq.common.util.ClickUtils
import com.fq.common.util.DeviceUtils
import com.fq.common.util.ScreenUtils
import com.fq.dialog.BaseDialog
import com.fq.statistics.StatisticsViewModel
import com.fq.wallpaper.R
import com.fq.wallpaper.databinding.DialogActivityAdBinding
import com.fq.wallpaper.manager.UserManager
import com.fq.wallpaper.module.web.WebActivity
import com.fq.wallpaper.util.StringUtils
import com.fq.wallpaper.util.UrlJumper
import com.fq.wallpaper.vo.ActivityDialogVO
import com.fq.wallpaper.vo.ShowAdRecordVO

class ActivityAdDialog(
    private val activity: Activity,
    private val dialogVO: ActivityDialogVO,
) : BaseDialog<DialogActivityAdBinding>(activity){

    override fun isCancelable(): Boolean {
        return false
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_activity_ad
    }

    override fun bindListeners() {
        binding!!.backgroundImage.setOnClickListener(this::onJumpClick)
        binding!!.closeImage.setOnClickListener(this::onCloseClick)
    }

    private fun onCloseClick(view: View) {
        if(ClickUtils.isRepeatClickView(view)) return
        dismiss()
    }

    private fun onJumpClick(view: View) {
        if(ClickUtils.isRepeatClickView(view)) return
        handleJumpMode()
        dismiss()
    }

    override fun bindData() {
        // This is saved before anything else, so a popup that is never tapped still counts as
        // shown. handleJumpMode later overwrites the same id with true.
        ActivityAdManager.instance.saveShowRecord(dialogVO.id, ShowAdRecordVO(false))
        // The ratio is applied only when one exists and the image sits in a ConstraintLayout.
        // Otherwise the size from the layout file stays.
        dialogVO.getBigCoverRatio()?.let { ratio ->
            val params = binding!!.backgroundImage.layoutParams as? androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
            params?.dimensionRatio = ratio
        }
        GlideHelper.with(activity)
            .load(StringUtils.toImageUrl(dialogVO.bigCoverPic))
            .priority(Priority.IMMEDIATE)
            .into(binding!!.backgroundImage)
        reportStatistics("large_show")
    }

    override fun setWindowSize(window: Window) {
        // The width is the screen width minus 30 dp. For example, a 1080 px screen at 3x density
        // gives 1080 − 90 = 990 px, and the height follows the content.
        window.setLayout(ScreenUtils.screenWidth - ScreenUtils.dpToPxFloat(context, 30f),ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun handleJumpMode() {
        // Mode 1 opens a deep link, 2 an external browser, 3 an in-app web page with the VO's
        // title, and 4 a web dialog for the first sub item. Any other value opens nothing.
        when (dialogVO.jumpMode) {
            "1" -> {
                UrlJumper.handleDeepLink(activity, dialogVO.jumpUrl)
            }
            "2" -> {
                DeviceUtils.openBrowser(activity, dialogVO.jumpUrl)
            }
            "3" -> {
                WebActivity.startWithTitle(activity, dialogVO.title, dialogVO.jumpUrl)
            }
            "4" -> {
                val sub = dialogVO.sub
                // A null or empty sub list opens nothing, but the click is still recorded and
                // reported below.
                if(sub.isNullOrEmpty()){
                } else {
                    ActivityWebDialog(sub[0]).showSafely("ActivityAdDialog")
                }
            }
        }
        // This runs after every branch, including unknown modes, so a tap always counts as a
        // click.
        ActivityAdManager.instance.saveShowRecord(dialogVO.id, ShowAdRecordVO(true))
        reportStatistics( "large_click")
    }

    private fun reportStatistics(eventType: String){
        StatisticsViewModel.reportPopup(UserManager.getUserId(), dialogVO.id,eventType)
    }
}
