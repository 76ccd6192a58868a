/*
 * Runs a daily check-in dialog for a seven-day points cycle. It keeps the shared configVO flags
 * isCheckIn and isAward in sync with server calls. Opening the dialog checks the user in
 * automatically if they have not checked in yet. After that, the single button moves through three
 * stages: check in, watch a reward ad, then claim doubled points, or open a web page on day 7.
 * Every state change goes back through refreshCheckIn, which rebuilds the message, the button and
 * the grid from configVO.
 */
package com.fq.wallpaper.module.activityad

import app.activityad.CheckInViewModel
import app.adapter.CheckInAdapter
import adconfig.RewardAdConfig
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.fq.wallpaper.R
import com.fq.wallpaper.module.web.WebTransparentActivity
import com.fq.wallpaper.vo.CheckInVO
import com.fq.wallpaper.vo.IntegralConfigVO
import com.jeremyliao.liveeventbus.LiveEventBus
import app.constants.StatisticsViewModel
import com.fq.common.util.ClickUtils
import com.fq.common.util.ScreenUtils
import com.fq.common.util.ToastUtils
import app.databinding.CheckInDialogBinding
import app.dialog.BaseDialogFragment
import app.dialog.Dismissible
import app.http.BaseObserver
import rewardad.RewardAdListener
import rewardad.RewardAdLoader
import app.usermanager.UserSession

/**
 * configVO is mutated in place, so whoever passed it sees the updated isCheckIn and isAward flags
 * after the dialog closes.
 */
class CheckInDialog(private val configVO: IntegralConfigVO) : BaseDialogFragment<CheckInDialogBinding>() {
    private val viewModel by viewModels<CheckInViewModel>()

    private lateinit var adapter: CheckInAdapter

    /**
     * integralText and checkInId come from the list entry after the selected day; both are filled
     * by refreshCheckIn and read by the requests and messages.
     */
    private var integralText: String = ""
    private var checkInId: String = ""
    /**
     * Set only by the ad callback, so a denied reward leaves the button on the ad stage and the
     * next tap loads the ad again.
     */
    private var adRewarded = false
    /**
     * Guards handleAction so a tap is ignored while a check-in, ad or award call is still pending.
     */
    private var requesting = false

    /**
     * Created on the first ad request and reused for later attempts while the dialog lives.
     */
    private var rewardAd: RewardAdLoader? = null

    override fun isDialogCancelable(): Boolean = false

    override fun isCanceledOnTouchOutside(): Boolean = false

    override fun configureWindowSize(window: Window) {
        // The dialog spans the screen width minus 30dp, leaving 15dp on each side.
        val dialogWidth = ScreenUtils.screenWidth - ScreenUtils.dp2px(context, 30f)
        window.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun getLayoutResId(): Int = R.layout.dialog_check_in

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        bindListeners()
        StatisticsViewModel.reportPointsLog(UserSession.getUserId())
    }

    private fun initViews() {
        adapter = CheckInAdapter()
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.layoutManager = GridLayoutManager(context, 4).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Items of type 1 take two of the four columns
                override fun getSpanSize(position: Int): Int {
                    val item = adapter.data[position] as CheckInVO
                    return if (item.itemType == 1) 2 else 1
                }
            }
        }
        // Must run before requestCheckIn, because it sets the checkInId the request sends.
        refreshCheckIn(animate = false)
        if (!configVO.isCheckIn) {
            requestCheckIn()
        }
    }

    private fun bindListeners() {
        mBinding.ivClose.setOnClickListener { dismiss() }
        mBinding.tvCheckIn.setOnClickListener {
            if (ClickUtils.isFastClick(it)) return@setOnClickListener
            handleAction()
        }
        setDismissListener(DismissListener())
        LiveEventBus.get<String>("LOTTERY_COMPLETE")
            .observe(viewLifecycleOwner) {
                configVO.isAward = true
                refreshCheckIn(animate = false)
            }
    }

    private fun handleAction() {
        if (requesting) return
        // Stages are tried in order, and only the first one not yet done runs; once all three are
        // done, a tap does nothing.
        when {
            !configVO.isCheckIn -> requestCheckIn()
            !adRewarded -> loadRewardAd()
            !configVO.isAward -> handleAward()
        }
    }

    private fun refreshCheckIn(animate: Boolean) {
        // Before today's check-in, only the previous days count
        val selectedDay = if (configVO.isCheckIn) configVO.day else configVO.day - 1
        // The entry after selectedDay supplies the points and id. Example: day 3 before check-in
        // gives selectedDay 2 and uses the day-3 entry. After check-in it gives selectedDay 3 and
        // uses the day-4 entry. If no entry matches, the previous values stay.
        configVO.list.associateBy { it.day }[selectedDay + 1]?.let {
            integralText = it.integral.toString()
            checkInId = it.id
        }
        mBinding.tvMsg.text = Html.fromHtml(buildSignMessage(selectedDay))
        updateButtonText()
        // The animated path only moves the selection; the other path also reloads the whole list
        // into the adapter.
        if (animate) {
            adapter.selectDay(selectedDay)
        } else {
            adapter.selectedDay = selectedDay
            adapter.setList(configVO.list)
        }
    }

    /**
     * Days 1 to 5 show the days signed and tomorrow's points, day 6 shows only tomorrow's points,
     * day 7 shows a cycle-complete line, and any other value gives no text.
     */
    private fun buildSignMessage(checkInDay: Int): String = when (checkInDay) {
        1 -> "已签到<font color=\"#FFFA38\"><big> $checkInDay </big></font>天，明天签到可获得<font color=\"#FFFA38\"><big> $integralText </big></font>积分"
        7 -> "已连续签到<font color=\"#FFFA38\"><big> $checkInDay </big></font>天，明天又是新的开始"
        2, 3, 4, 5 -> "已签到<font color=\"#FFFA38\"><big> $checkInDay </big></font>天，明天签到可获得<font color=\"#FFFA38\"><big> $integralText </big></font>积分"
        6 -> "明天签到可获得<font color=\"#FFFA38\"><big> $integralText </big></font>积分"
        else -> ""
    }

    private fun requestCheckIn() {
        requesting = true
        viewModel.checkIn(checkInId).observe(viewLifecycleOwner, object : BaseObserver<Any>() {
            override fun ignoreDataSuccess() {
                super.ignoreDataSuccess()
                requesting = false
                configVO.isCheckIn = true
                ToastUtils.show(getString(R.string.check_in_success, integralText), Gravity.CENTER)
                // isCheckIn is set first, so the refresh moves selectedDay from day−1 to day and
                // picks up the next entry's points.
                refreshCheckIn(animate = true)
            }

            override fun onError(msg: String) {
                super.onError(msg)
                requesting = false
                ToastUtils.show(msg, Gravity.CENTER)
            }
        })
    }

    private fun loadRewardAd() {
        requesting = true
        if (rewardAd == null) rewardAd = RewardAdLoader(activity, RewardAdConfig())
        rewardAd!!.showAd(object : RewardAdListener {
            // Called through onRewardGranted; the isAdded check skips all work once the fragment
            // is detached.
            fun onRewardResult(granted: Boolean) {
                if (!isAdded) return
                adRewarded = granted
                if (granted) {
                    handleAward()
                } else {
                    ToastUtils.show(getString(R.string.add_reward_integral_fail_tips), Gravity.CENTER)
                }
            }

            // requesting is cleared here and in onAdClosed so the button works again after a
            // failed ad or one that gave no reward; after a reward the award call clears it.
            override fun onLoadError(message: String) {
                requesting = false
                if (isAdded) {
                    ToastUtils.show(getString(R.string.load_ad_error_str), Gravity.CENTER)
                }
            }

            override fun onAdClosed() {
                if (!adRewarded) requesting = false
            }

            override fun onClick() = Unit

            override fun onAdShown() = Unit

            override fun onRewardGranted(granted: Boolean) {
                onRewardResult(granted)
            }

            override fun onComplete() = Unit

            override fun onProgress(msLeft: Long) = Unit
        })
    }

    private fun handleAward() {
        // On day 7 no points request is made; the reward is a web page, and the dialog closes
        // straight away.
        if (configVO.day == 7) {
            WebTransparentActivity.startDefault(requireContext())
            dismiss()
            return
        }
        requestDoubleIntegral()
    }

    private fun requestDoubleIntegral() {
        requesting = true
        // Uses the id of today's entry, the one the check-in sent, so the doubled points apply to
        // today's check-in.
        val todayId = configVO.list.firstOrNull { it.day == configVO.day }?.id ?: checkInId
        viewModel.getIntegralByAd(todayId).observe(viewLifecycleOwner, object : BaseObserver<Any>() {
            override fun ignoreDataSuccess() {
                super.ignoreDataSuccess()
                requesting = false
                configVO.isAward = true
                refreshCheckIn(animate = false)
                ToastUtils.show(getString(R.string.gained_double_integral), Gravity.CENTER)
                dismiss()
            }

            override fun onError(msg: String) {
                super.onError(msg)
                requesting = false
                ToastUtils.show(msg, Gravity.CENTER)
            }
        })
    }

    /**
     * Enabled state and label follow the same stage order as handleAction; the button is disabled
     * only once both check-in and award are done.
     */
    private fun updateButtonText() {
        val buttonText = when {
            !configVO.isCheckIn -> {
                mBinding.tvCheckIn.isEnabled = true
                getString(R.string.click_check_in)
            }
            configVO.isAward -> {
                mBinding.tvCheckIn.isEnabled = false
                getString(R.string.signed_today)
            }
            else -> {
                mBinding.tvCheckIn.isEnabled = true
                if (configVO.day == 7) getString(R.string.poke_me_get_a_member) else getString(R.string.double_integral)
            }
        }
        mBinding.tvCheckIn.text = buttonText
    }

    /**
     * Restarts the shared dialog manager's timer whenever this dialog is dismissed, whatever the
     * reason.
     */
    private class DismissListener : Dismissible {
        override fun dismiss() {
            ActivityAdManager.instance.restartCountDown()
        }
    }
}
