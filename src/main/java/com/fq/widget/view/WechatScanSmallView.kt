/*
 * Builds a 2x2 card whose only bound view is one text view inflated from its layout. That text
 * view is the whole set handed to BaseWidgetView for font and color styling.
 */
package com.fq.widget.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import com.fq.widget.R

/**
 * 微信扫码小卡片，基础2X2版
 */
class WechatScanSmallView : BaseWidgetView {

    private lateinit var tvScan: TextView

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    override fun getSizeType() = "2X2"

    /**
     * Opaque white parsed from a hex string, where the weather cards use R.color.white.
     */
    override fun getDefaultTextColor() = Color.parseColor("#FFFFFF")
    override fun collectColorTextViews() = setColorTextViews(listOf(tvScan))

    override fun collectFontTextViews() = setFontTextViews(listOf(tvScan))

    override fun inflateAndBindViews() {
        LayoutInflater.from(context)
            .inflate(R.layout.wechat_scan_small, this, true)
        tvScan = findViewById(R.id.tv_scan)
    }


}
