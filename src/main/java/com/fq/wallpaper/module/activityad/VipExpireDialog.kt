/*
 * Shows one of three reminders chosen by type: VIP about to expire, VIP expired, or coupon about
 * to expire. bindData fills in the title, button text and user header. It switches between the
 * coupon list and a benefit image depending on whether coupons were passed. It also writes a
 * record through ActivityAdManager that later display checks compare against. Both buttons dismiss
 * the dialog, and dismiss restarts the manager's countdown so the next queued home dialog can
 * follow.
 */
package com.fq.wallpaper.module.activityad

import android.app.Activity
import android.text.Html
import android.view.View
import com.fq.common.util.ClickUtils
import com.fq.common.util.DateUtil
import com.fq.dialog.BaseDialog
import com.fq.wallpaper.R
import com.fq.wallpaper.adapter.CouponAdapter
import com.fq.wallpaper.databinding.DialogVipExpireBinding
import com.fq.wallpaper.manager.UserManager
import com.fq.wallpaper.module.member.OpenMemberActivity
import com.fq.wallpaper.vo.CouponVO
import com.fq.wallpaper.vo.PaySourceVO
import app.image.GlideHelper

/**
 * 会员到期弹窗 包括【会员马上过期】、【会员过期】和【优惠券即将过期】三种弹窗
 */
class VipExpireDialog : BaseDialog<DialogVipExpireBinding> {

    /**
     * Expected to be one of the TYPE_ constants. Any other value gives an empty title, empty
     * button text and no saved record.
     */
    private val type: Int
    private val couponVOList: List<CouponVO>?

    constructor(activity: Activity, type: Int, couponVOList: List<CouponVO>?) : super(activity) {
        this.type = type
        this.couponVOList = couponVOList
    }

    constructor(activity: Activity, type: Int) : this(activity, type, null)

    override fun getLayoutRes(): Int {
        return R.layout.dialog_vip_expire
    }

    override fun dismiss() {
        super.dismiss()
        // Restarts the shared 10-second countdown so the next queued dialog appears later. The
        // call returns at once if the queue is empty.
        ActivityAdManager.instance.restartCountDown()
    }

    override fun bindListeners() {
        binding!!.okButton.setOnClickListener {
            if (ClickUtils.isFastClick(it)) {
                return@setOnClickListener
            }
            // Opens the membership page with an empty pay source, then dismisses, which also
            // rearms the countdown.
            OpenMemberActivity.start(context, PaySourceVO(""))
            dismiss()
        }

        binding!!.closeImage.setOnClickListener {
            if (ClickUtils.isFastClick(it)) {
                return@setOnClickListener
            }
            dismiss()
        }
    }

    override fun bindData() {
        bindUserInfo()
        binding!!.titleText.text = getTitleText()
        binding!!.okButton.text = getButtonText()
        // With a null or empty list, the coupon list and the second benefit image are hidden and
        // the first benefit image is shown.
        if (couponVOList.isNullOrEmpty()) {
            binding!!.couponList.visibility = View.GONE
            binding!!.benefit2Image.visibility = View.GONE
            binding!!.benefit1Image.visibility = View.VISIBLE
        } else {
            binding!!.couponList.visibility = View.VISIBLE
            binding!!.benefit2Image.visibility = View.VISIBLE
            binding!!.benefit1Image.visibility = View.GONE
            binding!!.couponList.adapter = CouponAdapter().apply {
                setList(couponVOList)
            }
        }
        // The record is written when data is bound, not when a button is pressed, so merely
        // showing the dialog counts.
        when (type) {
            TYPE_WILL_EXPIRE -> {
                // 保存展示的时间
                ActivityAdManager.instance.saveShowTime("SHOW_VIP_WILL_EXPIRE_DIALOG_PRE")
            }
            TYPE_EXPIRED -> {
                // 保存展示的时间
                ActivityAdManager.instance.saveShowTime("SHOW_VIP_EXPIRED_DIALOG_PRE")
            }
            TYPE_COUPON -> {
                // Only the first coupon's id is saved.
                if (!couponVOList.isNullOrEmpty()) {
                    // 保存优惠券ID
                    ActivityAdManager.instance.saveCouponId("SHOW_COUPON_WILL_EXPIRE_DIALOG_PRE", couponVOList[0].couponId)
                }
            }
        }
    }

    private fun getButtonText(): String {
        return when (type) {
            TYPE_WILL_EXPIRE -> {
                // For the will-expire type, the button reads "use" when coupons are offered and
                // "open" otherwise.
                if (couponVOList.isNullOrEmpty()) {
                    context.getString(R.string.open_immediately)
                } else {
                    context.getString(R.string.use_immediately)
                }
            }
            TYPE_EXPIRED -> {
                context.getString(R.string.renew_now)
            }
            TYPE_COUPON -> {
                context.getString(R.string.use_immediately)
            }
            else -> ""
        }
    }

    private fun getTitleText(): CharSequence {
        return when (type) {
            TYPE_WILL_EXPIRE -> {
                // Only this title goes through Html.fromHtml, so only its string resource may
                // carry markup.
                Html.fromHtml(context.getString(R.string.your_vip_will_expire))
            }
            TYPE_EXPIRED -> {
                context.getString(R.string.your_vip_has_expired)
            }
            TYPE_COUPON -> {
                context.getString(R.string.your_coupon_will_expire)
            }
            else -> ""
        }
    }

    private fun bindUserInfo() {
        // Without user info, the avatar, name and expiry date are not set.
        val userInfo = UserManager.getUserInfo() ?: return

        // 头像
        GlideHelper.with(context).load(userInfo.face).placeholder(R.drawable.user_default_icon).into(binding!!.headImage)

        // 昵称
        binding!!.nameText.text = context.getString(R.string.hello_format, userInfo.showName)

        // 截止日期
        val expireDate = when (type) {
            TYPE_WILL_EXPIRE -> {
                // vipEndTime is multiplied by 1000 to turn seconds into milliseconds, for example
                // 86400 becomes 86400000.
                context.getString(R.string.expire_format, DateUtil.formatDateWithPattern(userInfo.vipEndTime * 1000, "yyyy年MM月dd日"))
            }
            TYPE_EXPIRED -> {
                context.getString(R.string.expired_format, DateUtil.formatDateWithPattern(userInfo.vipEndTime * 1000, "yyyy年MM月dd日"))
            }
            else -> {
                ""
            }
        }
        binding!!.expireDateText.text = expireDate
        // The coupon type produces an empty date, so the expiry line is hidden.
        binding!!.expireDateText.visibility = if (expireDate.isEmpty()) View.GONE else View.VISIBLE
    }

    companion object {
        /**
         * These values are passed as the type argument, for example by
         * ActivityAdManager.showExpireDialog.
         */
        const val TYPE_WILL_EXPIRE = 0
        const val TYPE_EXPIRED = 1
        const val TYPE_COUPON = 2
    }
}
