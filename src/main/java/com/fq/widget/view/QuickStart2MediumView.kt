/*
 * 4X2 quick-entry widget whose six text views are bound from quick_start_2_medium during
 * inflation. The same six views, in the same order, are handed to BaseWidgetView for both color
 * and font changes, with white as their default text color.
 */
package com.fq.widget.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.fq.widget.R

/**
 * 快速入口 2
 */
class QuickStart2MediumView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseWidgetView(context, attrs) {

    private lateinit var tvWechat: TextView
    private lateinit var tvWeibo: TextView
    private lateinit var tvHealthCode: TextView
    private lateinit var tvScan: TextView
    private lateinit var tvTakeBusCode: TextView
    private lateinit var tvPaymentCode: TextView
    override fun getSizeType(): String = "4X2"

    /**
     * Parses to opaque white, the color used until BaseWidgetView applies another.
     */
    override fun getDefaultTextColor(): Int = Color.parseColor("#FFFFFF")

    override fun inflateAndBindViews() {
        LayoutInflater.from(context).inflate(R.layout.quick_start_2_medium, this, true)

        tvWechat = findViewById(R.id.tv_wechat)
        tvWeibo = findViewById(R.id.tv_weibo)
        tvHealthCode = findViewById(R.id.tv_health_code)
        tvScan = findViewById(R.id.tv_scan)
        tvTakeBusCode = findViewById(R.id.tv_take_bus_code)
        tvPaymentCode = findViewById(R.id.tv_payment_code)
    }

    override fun collectColorTextViews() {
        // These lists read lateinit fields, so calling either collect method before
        // inflateAndBindViews throws UninitializedPropertyAccessException.
        colorTextViews = listOf(tvPaymentCode, tvTakeBusCode, tvWechat, tvWeibo, tvHealthCode, tvScan)
    }

    override fun collectFontTextViews() {
        fontTextViews = listOf(tvPaymentCode, tvTakeBusCode, tvWechat, tvWeibo, tvHealthCode, tvScan)
    }
}
