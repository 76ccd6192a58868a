/*
 * Square 1X1 battery card that shows a label and the battery percentage. Both texts use the pink
 * default color unless setTextColor supplies another.
 */
package com.fq.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.annotation.ColorInt

import com.fq.widget.R

import app.util.BatteryLevelReader

/**
 * @desc 电量 1X1 <br/>
 *
 */
class Battery1X1View : BaseWidgetView {
    override fun collectColorTextViews() {
        colorTextViews = listOf(tvBattery, tvBatteryValue)
    }

    override fun collectFontTextViews() {
        fontTextViews = listOf(tvBattery, tvBatteryValue)
    }


    lateinit var tvBattery: TextView
    lateinit var tvBatteryValue: TextView

    override fun getSizeType() = "1X1"

    @ColorInt
    override fun getDefaultTextColor(): Int {
        return getColor(R.color.pink_ff5694)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun inflateAndBindViews() {
        LayoutInflater.from(context).inflate(R.layout.battery_1x1, this, true)
        tvBattery = findViewById(R.id.tv_battery)
        tvBatteryValue = findViewById(R.id.tv_battery_value)
        // The level is read once while the base constructor inflates the layout and is shown with
        // a percent sign, for example "85%". Nothing in this class refreshes it later.
        val batteryValueText = "${BatteryLevelReader.getBatteryLevel(context)}%"
        tvBatteryValue.text = batteryValueText
    }
}
