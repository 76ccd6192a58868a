/*
 * Bottom-anchored, full-screen dialog that shows a goods name, its price and the user's balance,
 * and passes the user's choice to a PayMethodListener. onCreate inflates the binding, sizes the
 * window, then fills the views and wires the clicks, so viewBinding exists only once the dialog is
 * created. The pay button calls either onRecharge or onPay, depending on
 * goodDetailInfo.needRecharge. The balance shown can be updated later through refreshBalance.
 * closeWithAnimation plays a hide animation before dismissing.
 */
package com.fq.pay.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import com.fq.common.util.ClickUtils
import com.fq.pay.PayManager
import com.fq.pay.R
import com.fq.pay.data.OrderDetailInfo
import pay.databinding.DialogPayMethodBinding
import helper.AnimUtils

class PayMethodDialog constructor(
    private val context: Context,
    private val goodDetailInfo: OrderDetailInfo,
    val listener: PayMethodListener,
) : AppCompatDialog(context, R.style.BaseDialogStyle) {
    /**
     * Reading it before onCreate, for example by calling refreshBalance before show, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: DialogPayMethodBinding
    /**
     * Nothing in this class changes it, so onPay from this dialog always receives the WeChat type.
     */
    private var payType: String = PayManager.wechatType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view is inflated with no parent, so its full-screen size comes from the window
        // attributes set below.
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_pay_method, null, false)
        setContentView(viewBinding.root)
        // With the window matching the screen, taps outside the content land on the root, whose
        // click listener closes the dialog.
        window?.setGravity(Gravity.BOTTOM)
        val params: WindowManager.LayoutParams? = window?.attributes
        if (params != null) {
            params.y = 0
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        window?.attributes = params

        bindViews()
        bindClickListeners()
    }

    private fun bindViews() {
        AnimUtils.showContent(viewBinding.clRoot)
        AnimUtils.showRoot(viewBinding.root)
        // The name is shown followed by a full-width colon.
        viewBinding.tvGoodsName.text = "${goodDetailInfo.goodsName}："
        viewBinding.tvPayValue.text = context.getString(R.string.golden_leaf_unit, goodDetailInfo.goodsPrice)
        refreshBalance(goodDetailInfo.balance)
    }

    /**
     * The balance is written back into the shared goodDetailInfo, so later reads of it, including
     * by the pay button, see the new value. Each call also hides the not-enough label and resets
     * the button's text and background.
     */
    fun refreshBalance(balance: Long) {
        goodDetailInfo.balance = balance
        viewBinding.tvTotalAmount.text = context.getString(R.string.golden_leaf_unit, "${goodDetailInfo.balance}")
        viewBinding.tvNotEnough.visibility = View.GONE
        viewBinding.btnPayImmediate.text = context.getString(R.string.pay_immediate)
        viewBinding.btnPayImmediate.setBackgroundResource(R.drawable.bg_pay_btn)
    }

    fun bindClickListeners() {
        viewBinding.root.setOnClickListener { closeWithAnimation() }
        // This empty listener consumes taps on the content so they do not reach the root and close
        // the dialog.
        viewBinding.clRoot.setOnClickListener { }
        viewBinding.ivClose.setOnClickListener { closeWithAnimation() }
        viewBinding.tvOpenMember.setOnClickListener { listener.onOpenMember() }
        viewBinding.btnPayImmediate.setOnClickListener {
            // Taps that ClickUtils counts as repeats are dropped, so one tap cannot fire onPay or
            // onRecharge twice.
            if (ClickUtils.isRepeatClickView(it)) return@setOnClickListener
            if (goodDetailInfo.needRecharge()) {
                listener.onRecharge()
            } else {
                listener.onPay(goodDetailInfo.goodsId, payType)
            }
        }
    }

    /**
     * The button text is appended after the prompt, and both spans cover only that appended tail.
     * Example: a 10-character prompt with a 4-character button text gives the range 10 to 14. The
     * click span only receives taps if the TextView showing it has a link movement method.
     */
    fun buildMemberSpan(): SpannableStringBuilder {
        val builder = SpannableStringBuilder(context.getString(R.string.can_adopt_pet_free))
        val btnStr = context.getString(R.string.pay_dialog_open_member)
        builder.append(btnStr)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(v: View) {
                if (ClickUtils.isRepeatClickView(v)) {
                    return
                }
                listener.onOpenMember()
            }

            override fun updateDrawState(ds: TextPaint) {
                // Draws the link in the link color with no underline.
                ds.setColor(ds.linkColor)
                ds.setUnderlineText(false)
            }
        }, builder.length - btnStr.length, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF8D50")), builder.length - btnStr.length,
            builder.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        return builder
    }

    fun closeWithAnimation(){
        AnimUtils.hideRoot(viewBinding.root)
        // Dismissal waits 80 ms so the hide animation started by hideRoot is visible before the
        // dialog goes away.
        Handler(Looper.getMainLooper()).postDelayed(
            { dismiss() }, 80
        )
    }

    /**
     * Callbacks for the dialog's three actions.
     */
    interface PayMethodListener {
        fun onOpenMember()
        fun onRecharge()
        fun onPay(goodsId: String, payType: String)
    }
}
