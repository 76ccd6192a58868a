/*
 * A fragment dialog that hosts an AdWebFragment for the activity's jumpUrl, inside a container
 * sized by the cover ratio. Back presses and outside touches do not close it; the close button or
 * the embedded page dismisses it. A not-clicked record for the activity is saved when its view is
 * created.
 */
package app.activityad

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.constraintlayout.widget.ConstraintLayout
import com.fq.common.util.ScreenUtils
import app.databinding.WebDialogBinding
import app.dialog.BaseDialogFragment
import com.fq.wallpaper.R
import com.fq.wallpaper.vo.ActivityDialogVO
import com.fq.wallpaper.vo.ShowAdRecordVO

/**
 * 活动广告网页弹窗
 */
class AdWebDialog(private val vo: ActivityDialogVO) : BaseDialogFragment<WebDialogBinding>() {

    override fun getLayoutResId(): Int = R.layout.dialog_activity_web

    override fun isDialogCancelable(): Boolean = false

    override fun isCanceledOnTouchOutside(): Boolean = false

    override fun configureWindowSize(window: Window) {
        window.setLayout(ScreenUtils.width - ScreenUtils.dp2px(context, 30f), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is saved before the page loads; AdWebFragment saves a clicked record under the same
        // id when the page sends a message.
        val showAdRecordVO = ShowAdRecordVO(false)
        ActivityDialogManager.instance.saveShowRecord(vo.id, showAdRecordVO)
        initViews()
        bindCloseListener()
    }

    private fun initViews() {
        vo.getBigCoverRatio()?.let {
            (mBinding.flContainer.layoutParams as? ConstraintLayout.LayoutParams)?.let { layoutParams ->
                layoutParams.dimensionRatio = it
            }
        }
        val fragment = AdWebFragment.newInstance(vo.jumpUrl, vo.id)
        // replace rather than add, so the container holds only this one page.
        childFragmentManager.beginTransaction().replace(mBinding.flContainer.id, fragment).commit()
    }

    private fun bindCloseListener() {
        mBinding.ivClose.setOnClickListener(::dismissOnClick)
    }

    private fun dismissOnClick(view: View) {
        dismiss()
    }
}
