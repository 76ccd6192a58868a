/*
 * A promotional dialog that shows a cover image sized to the screen width. When its views are
 * built it saves a not-clicked record for the activity and reports a show event. Tapping the image
 * runs jump, which routes by jumpMode, saves a clicked record and reports a click event, and then
 * the dialog is dismissed. The close button only dismisses it. ClickUtils drops fast repeated taps
 * on either button.
 */
package app.activityad

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.AppUtils
import com.fq.common.util.ClickUtils
import com.fq.common.util.ScreenUtils
import app.databinding.AdDialogBinding
import app.dialog.BaseDialog
import app.constants.StatisticsViewModel
import app.image.GlideHelper
import app.usermanager.UserSession
import app.wallpaper.util.DeepLinkHandler
import com.fq.wallpaper.util.StringUtils
import com.bumptech.glide.Priority
import com.fq.wallpaper.R
import com.fq.wallpaper.module.web.WebActivity
import com.fq.wallpaper.vo.ActivityDialogVO
import com.fq.wallpaper.vo.ShowAdRecordVO

/**
 * 活动广告弹窗
 */
class ActivityAdDialog(private val activity: Activity, private val vo: ActivityDialogVO) : BaseDialog<AdDialogBinding>(activity) {

    override fun getLayoutResId(): Int = R.layout.dialog_activity_ad

    override fun isCancelable(): Boolean = false

    override fun initViews() {
        // This record is saved as soon as the views are built; jump later saves a clicked record
        // under the same id.
        val showAdRecordVO = ShowAdRecordVO(false)
        ActivityDialogManager.instance.saveShowRecord(vo.id, showAdRecordVO)
        // A null ratio keeps the layout's own sizing; otherwise the string goes straight into
        // ConstraintLayout's dimensionRatio, for example "16:9".
        vo.getBigCoverRatio()?.let {
            (binding!!.ivBg.layoutParams as? ConstraintLayout.LayoutParams)?.let { layoutParams ->
                layoutParams.dimensionRatio = it
            }
        }
        GlideHelper.with(activity)
            .load(StringUtils.getImageUrl(vo.bigCoverPic))
            .priority(Priority.IMMEDIATE)
            .into(binding!!.ivBg)
        trackEvent("large_show")
    }

    override fun configureWindowSize(window: Window) {
        // The width is the screen width minus the pixels for 30dp, so if dp2px returns 90 on a
        // 1080px screen the width is 990; the height wraps the content.
        window.setLayout(ScreenUtils.width - ScreenUtils.dp2px(context, 30f), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initListeners() {
        binding!!.ivBg.setOnClickListener(::onJumpClick)
        binding!!.ivClose.setOnClickListener(::onCloseClick)
    }

    private fun onCloseClick(view: View) {
        if (ClickUtils.isFastClick(view)) return
        dismiss()
    }

    fun onJumpClick(view: View?) {
        if (ClickUtils.isFastClick(view)) return
        jump()
        dismiss()
    }

    fun jump() {
        // An unknown mode opens nothing but is still recorded and reported as a click; mode 4 uses
        // only the first sub item and skips a null or empty list.
        when (vo.jumpMode) {
            "1" -> DeepLinkHandler.handleDeepLink(activity, vo.jumpUrl)
            "2" -> AppUtils.openUrl(activity, vo.jumpUrl)
            "3" -> WebActivity.startWithTitle(activity, vo.title, vo.jumpUrl)
            "4" -> vo.sub?.takeIf { it.isNotEmpty() }?.let {
                val webDialog = AdWebDialog(it[0])
                webDialog.showDialog("ActivityAdDialog")
            }
        }
        val showAdRecordVO = ShowAdRecordVO(true)
        ActivityDialogManager.instance.saveShowRecord(vo.id, showAdRecordVO)
        trackEvent("large_click")
    }

    fun trackEvent(trackName: String) {
        StatisticsViewModel.reportDialog(UserSession.getUserId(), vo.id, trackName)
    }
}
