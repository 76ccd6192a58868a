/*
 * 4X2 quick-entry widget like the six-entry variant, but with four text views bound from
 * quick_start_medium. inflateAndBindViews must run first, since both collect methods read these
 * lateinit fields. The same four views go to BaseWidgetView for color and for font, and white is
 * their default color.
 */
package com.fq.widget.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.fq.widget.R

/**
 * 快速入口 1
 */
class QuickStartMediumView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseWidgetView(context, attrs) {

    private lateinit var tvPaymentCode: TextView
    private lateinit var tvTakeBusCode: TextView
    private lateinit var tvWechat: TextView
    private lateinit var tvWeibo: TextView

    override fun getSizeType(): String = "4X2"

    override fun getDefaultTextColor(): Int = Color.parseColor("#FFFFFF")

    override fun inflateAndBindViews() {
        LayoutInflater.from(context).inflate(R.layout.quick_start_medium, this, true)
        tvPaymentCode = findViewById(R.id.tv_payment_code)
        tvTakeBusCode = findViewById(R.id.tv_take_bus_code)
        tvWechat = findViewById(R.id.tv_wechat)
        tvWeibo = findViewById(R.id.tv_weibo)
    }

    override fun collectColorTextViews() {
        // Order here matches the binding order, and the same list is reused for fonts, so any new
        // label must be added to both lists.
        colorTextViews = listOf(tvPaymentCode, tvTakeBusCode, tvWechat, tvWeibo)
    }

    override fun collectFontTextViews() {
        fontTextViews = listOf(tvPaymentCode, tvTakeBusCode, tvWechat, tvWeibo)
    }
}
