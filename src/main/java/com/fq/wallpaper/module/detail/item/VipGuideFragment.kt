/*
 * Shows a full-screen membership guide that picks its image from a "type" argument and scrolls a
 * tilted ScrollView without end. initViews builds the animator, onResume starts or resumes it,
 * onPause pauses it and onDestroyView cancels it, so initViews must run before onResume reads the
 * lateinit field. Tapping the image opens the membership screen. The close button asks a parent
 * VideoDetailFragment to close the detail page.
 */
package com.fq.wallpaper.module.detail.item

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.constraintlayout.widget.ConstraintLayout

import com.fq.common.util.ClickUtils
import com.fq.common.util.ScreenUtils
import com.fq.wallpaper.R
import com.fq.wallpaper.base.BFragment
import app.databinding.FragmentVipGuideBinding
import com.fq.wallpaper.module.detail.VideoDetailFragment
import com.fq.wallpaper.module.member.OpenMemberActivity
import app.wallpaper.util.StatusBarUtils

import kotlin.jvm.JvmStatic
import kotlin.math.sin

/**
 * 会员指引
 */
class VipGuideFragment : BFragment<FragmentVipGuideBinding>() {
    /**
     * End value of the scroll animation, set in initViews to 1.5 times the ScrollView width.
     */
    private var scrollRange: Int = 0
    private lateinit var animator: ValueAnimator

    override fun getLayoutId(): Int {
        return R.layout.fragment_vip_guide
    }

    override fun initListeners() {

        mBinding.ivVipType.setOnClickListener { view ->
            this.onMemberClick(
                view
            )
        }
        mBinding.ivClose.setOnClickListener { view -> this.onCloseClick(view) }
    }

    override fun initViews() {
        val statusHeight = StatusBarUtils.getStatusBarHeight(mActivity)
        val closeButtonMargin = ScreenUtils.dp2px(mActivity, 14f) + statusHeight
        var layoutParams = mBinding.ivClose.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = closeButtonMargin

        // Values 0 to 5 each choose a plan image. Any other value leaves the image the layout
        // sets.
        when (type) {
            0 -> {
                mBinding.ivVipType.setImageResource(R.drawable.ic_vip_guide_forever)
            }
            1 -> {
                mBinding.ivVipType.setImageResource(R.drawable.ic_vip_guide_year)
            }
            2 -> {
                mBinding.ivVipType.setImageResource(R.drawable.ic_vip_guide_season)
            }
            3 -> {
                mBinding.ivVipType.setImageResource(R.drawable.ic_vip_guide_month)
            }
            4 -> {
                mBinding.ivVipType.setImageResource(R.drawable.ic_vip_guide_three_year)
            }
            5 -> {
                mBinding.ivVipType.setImageResource(R.drawable.ic_vip_guide_half_year)
            }
        }
        val screenWidth = ScreenUtils.getScreenWidth(mActivity)

        // 根据ScrollView旋转角度设置边距
        layoutParams = mBinding.scrollView.layoutParams as ConstraintLayout.LayoutParams
        val rotation = mBinding.scrollView.rotation
        // View.rotation is in degrees, so it is converted to radians before sin; the
        // vertical offset is screen width times that sine.
        val yOffset = screenWidth.toFloat() * sin(Math.toRadians(rotation.toDouble())).toFloat()
        // Kotlin applies toInt before the unary minus. For example, width 1080 and rotation 10°
        // give sin ≈ 0.1736, so yOffset ≈ 187.5 and topMargin = -187 - 10 = -197. A rotation of
        // -10° gives 187 - 10 = 177.
        layoutParams.topMargin = -yOffset.toInt() - 10
        layoutParams.bottomMargin = layoutParams.topMargin

        // 设置ScrollView宽度
        layoutParams.width = screenWidth * 28 / 15

        // 计算滚动范围
        scrollRange = layoutParams.width * 3 / 2
        mBinding.scrollView.setScrollable(false)

        animator = ValueAnimator.ofInt(0, scrollRange)
        val duration: Long = 12000
        // -1 is ValueAnimator.INFINITE. In the default RESTART mode each cycle jumps back to 0,
        // and with the linear interpolator 3024 px over 12 s scrolls at about 252 px/s.
        animator.repeatCount = -1
        animator.duration = duration
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener { animation ->
            this@VipGuideFragment.onScrollUpdate(
                animation
            )
        }
    }

    override fun requestData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 取消动画
        animator.cancel()
    }

    override fun onPause() {
        super.onPause()
        // 暂停动画
        pauseAnimation()
    }

    override fun onResume() {
        super.onResume()
        // 开启动画
        startAnimation()
    }

    private fun onScrollUpdate(it: ValueAnimator) {
        // ofInt makes animatedValue an Int. scrollTo sets an absolute vertical position, and
        // ScrollView clamps it to its content.
        val offset = it.animatedValue as Int
        mBinding.scrollView.scrollTo(0, offset)
    }

    private val type: Int
        get() {
            val bundle = arguments
            // Falls back to 1 when there are no arguments or the key is missing.
            return bundle?.getInt("type", 1) ?: 1
        }

    private fun onMemberClick(view: View) {
        // A second tap that isFastClick reports as too quick is dropped, so the membership screen
        // does not open twice.
        if (ClickUtils.isFastClick(view)) return
        OpenMemberActivity.start(mActivity, null)
    }

    private fun onCloseClick(view: View) {
        if (ClickUtils.isFastClick(view)) return
        closeParentDetail()
    }

    /**
     * 关闭详情页
     */
    private fun closeParentDetail() {
        // as? yields null when the fragment is hosted elsewhere, so closing then does nothing.
        val parent = parentFragment as? VideoDetailFragment
        parent?.closeDetail()
    }

    private fun startAnimation() {
        // isPaused is true only after a pause, so the first resume starts the animation and later
        // resumes continue from the paused offset instead of 0.
        if (animator.isPaused) {
            animator.resume()
        } else {
            animator.start()
        }
    }

    private fun pauseAnimation() {
        animator.pause()
    }

    companion object {
        @JvmStatic
        fun newInstance(type: Int): VipGuideFragment {
            val fragment =
                VipGuideFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            // Putting type in the arguments Bundle keeps it available when the system recreates
            // the fragment; the type getter reads it back.
            fragment.arguments = bundle
            return fragment
        }
    }
}
