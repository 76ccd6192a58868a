/*
 * Small 2X2 square scan card with a single label; that label is the only view recolored by
 * setTextColor, and it is white by default.
 */
package com.fq.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.annotation.ColorInt

import com.fq.widget.R

/**
 * @desc  支付宝扫码小号 2X2 <br/>
 *
 */
class AlipayScanSmallView : BaseWidgetView {
    override fun collectColorTextViews() {
        colorTextViews = listOf(tvScan)
    }

    override fun collectFontTextViews() {
        fontTextViews = listOf(tvScan)
    }

    lateinit var tvScan: TextView

    override fun getSizeType() = "2X2"

    @ColorInt
    override fun getDefaultTextColor() = getColor(R.color.white)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Called from the base constructor. The layout is attached to this view, so tv_scan is found
     * among its children before collectColorTextViews reads tvScan.
     */
    override fun inflateAndBindViews() {
        LayoutInflater.from(context).inflate(R.layout.alipay_scan_small, this, true)
        tvScan = findViewById(R.id.tv_scan)
    }

}
