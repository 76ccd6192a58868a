/*
 * Row view for one payment method, with an icon, a label and a check button, chosen by the
 * pay_type XML attribute. The alipay value shows Alipay unchecked. Any other non-empty value shows
 * WeChat and starts checked. A missing or empty value keeps the layout's own defaults. Clicking
 * anywhere on the row clicks the button, and listener hears only changes to the checked state.
 */
package com.fq.pay.dialog

import android.content.Context
import android.content.res.TypedArray
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.fq.pay.PayManager
import com.fq.pay.R
import pay.databinding.LayoutPayMethodBinding

class PayMethodLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding: LayoutPayMethodBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.layout_pay_method, this, true
    )
    var listener: PayMethodCheckListener?= null


    interface PayMethodCheckListener{
        fun onChecked()
    }

    init {
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.PayMethodLayout, 0, 0)
        val payType = typedArray.getString(R.styleable.PayMethodLayout_pay_type)
        typedArray.recycle()
        if (!TextUtils.isEmpty(payType)) {
            if (TextUtils.equals(payType, PayManager.alipayType)) {
                binding.tvPayMethod.setText(R.string.pay_by_alipay)
                binding.ivIcon.setImageResource(R.drawable.icon_alipay_pay)
            } else {
                binding.tvPayMethod.setText(R.string.pay_by_wechat)
                binding.ivIcon.setImageResource(R.drawable.icon_wechat_pay)
                // This is set before the change listener is attached, so creating the view fires
                // no onChecked.
                binding.rbSelector.isChecked = true
            }
        }
        binding.rbSelector.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // Unchecking is ignored. setCheck(true) also reaches this callback.
                listener?.onChecked()
            }
        }
        binding.root.setOnClickListener { binding.rbSelector.performClick() }
    }

    fun setCheck(check: Boolean) {
        binding.rbSelector.isChecked = check
    }
}
