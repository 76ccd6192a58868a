/*
 * Shows a membership guide whose artwork depends on the type argument, over a scroll view that
 * scrolls by itself in an endless loop. initViews sizes the views and builds the animator.
 * onResume starts or resumes it, onPause pauses it and onDestroyView cancels it. Each animation
 * frame scrolls the view to the animated offset. Tapping the artwork opens OpenMemberActivity, and
 * tapping close asks a parent VideoDetailFragment to return to the previous page.
 */
package app.wallpaper

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.BaseFragment
import com.fq.common.util.ClickUtils
import com.fq.common.util.ScreenUtils
import app.databinding.FragmentVipGuideBinding
import app.wallpaper.util.StatusBarUtils
import com.fq.wallpaper.R
import com.fq.wallpaper.module.detail.VideoDetailFragment
import com.fq.wallpaper.module.member.OpenMemberActivity
import kotlin.jvm.JvmStatic
import kotlin.math.sin

class VipGuideFragment : BaseFragment<FragmentVipGuideBinding>() {

    companion object Factory {
        const val MEMBER_FOREVER = 0  // 永久会员
        const val MEMBER_YEAR = 1  //年度会员
        const val MEMBER_SEASON = 2  //季度会员
        const val MEMBER_MONTH = 3  //月度会员
        const val MEMBER_THREE_YEAR = 4  //三年会员
        const val MEMBER_HALF_YEAR = 5  //半年会员

        @JvmStatic
        fun newInstance(type: Int) = VipGuideFragment().apply {
            arguments = Bundle().apply {
                putInt("type", type)
            }
        }
    }

    private lateinit var animator: ValueAnimator
    private var animHeight = 0

    override fun getLayoutId() = R.layout.fragment_vip_guide
    override fun requestData() = Unit

    override fun initListeners() {
        with(mBinding) {
            ivVipType.setOnClickListener { openMemberPage(it) }
            ivClose.setOnClickListener { onCloseClick(it) }
        }
    }

    override fun initViews() {
        with(mBinding) {

            val statusBarHeight = StatusBarUtils.getStatusBarHeight(mActivity)
            // Places the close button below the status bar with 14dp of extra spacing.
            val topMargin = statusBarHeight + ScreenUtils.dp2px(mActivity, 14f)
            val layoutParams = ivClose.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = topMargin


            // A type outside the six constants leaves the image unchanged.
            when (getType()) {
                MEMBER_FOREVER -> ivVipType.setImageResource(R.drawable.ic_vip_guide_forever)
                MEMBER_YEAR -> ivVipType.setImageResource(R.drawable.ic_vip_guide_year)
                MEMBER_SEASON -> ivVipType.setImageResource(R.drawable.ic_vip_guide_season)
                MEMBER_MONTH -> ivVipType.setImageResource(R.drawable.ic_vip_guide_month)
                MEMBER_THREE_YEAR -> ivVipType.setImageResource(R.drawable.ic_vip_guide_three_year)
                MEMBER_HALF_YEAR -> ivVipType.setImageResource(R.drawable.ic_vip_guide_half_year)
            }

            val screenWidth = ScreenUtils.getScreenWidth(mActivity)
            val params = scrollView.layoutParams as ConstraintLayout.LayoutParams
            val adjustHeight =
                -(screenWidth * sin(Math.toRadians(scrollView.rotation.toDouble())).toFloat()).toInt() - 10
            params.bottomMargin = adjustHeight
            params.topMargin = adjustHeight
            // Width is 28/15 of the screen, so a 1080 px screen gives 2016 px. The scroll range
            // animHeight is then 1.5 times that, 3024 px.
            params.width = screenWidth * 28 / 15
            animHeight = params.width * 3 / 2
            // Touch scrolling is switched off, so the content moves only through the animator's
            // scrollTo calls.
            scrollView.scrollable = false
            // Counts from 0 to animHeight linearly over 12 seconds and repeats forever. The
            // default restart mode jumps back to 0 at each cycle.
            animator = ValueAnimator.ofInt(0, animHeight).apply {
                repeatCount = ValueAnimator.INFINITE
                duration = 12000
                interpolator = LinearInterpolator()
                addUpdateListener(::onAnimationUpdate)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // animator is lateinit, so this needs initViews to have run before the view is destroyed.
        animator.cancel()
    }

    override fun onPause() {
        super.onPause()
        pauseAnimation()
    }

    override fun onResume() {
        super.onResume()
        startOrResumeAnimator()
    }

    private fun openMemberPage(view: View) {
        // Repeated taps that ClickUtils judges too fast are ignored.
        if (ClickUtils.isFastClick(view)) return
        OpenMemberActivity.start(mActivity, null)
    }

    private fun onCloseClick(view: View) {
        if (ClickUtils.isFastClick(view)) return
        closeGuide()
    }

    private fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        mBinding.scrollView.scrollTo(0, value)
    }

    private fun closeGuide() {
        // Does nothing when there is no parent or it is not a VideoDetailFragment.
        val parent = parentFragment as? VideoDetailFragment
        parent?.apply { returnToPreviousPage() }
    }

    private fun getType(): Int {
        // Missing arguments or a missing key fall back to MEMBER_YEAR.
        return arguments?.getInt("type", MEMBER_YEAR) ?: MEMBER_YEAR
    }

    private fun pauseAnimation() {
        animator.pause()
    }

    private fun startOrResumeAnimator() {
        // After onPause, resume continues from the same offset. On the first resume, start begins
        // from 0.
        if (animator.isPaused) {
            animator.resume()
        } else {
            animator.start()
        }
    }

}
