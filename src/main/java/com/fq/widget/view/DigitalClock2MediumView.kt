/*
 * Shows a minimalist 4X2 digital clock with the date, weekday and lunar ganzhi year.
 * inflateAndBindViews looks up the five text views and fills the date, weekday and lunar text from
 * one Calendar snapshot. The collect hooks pass all five views to the base class for color and
 * font. Because the fields are lateinit, these hooks rely on binding having happened first.
 */
package com.fq.widget.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.fq.common.util.DateUtil
import com.fq.common.util.LunarUtil
import com.fq.widget.R
import java.util.Calendar

/**
 * 电子时钟简约
 */
class DigitalClock2MediumView : BaseWidgetView {

    lateinit var tvDate: TextView
    lateinit var tvHour: TextView
    lateinit var tvMinute: TextView
    lateinit var tvWeek: TextView
    lateinit var tvLunarDate: TextView

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    override fun getSizeType() = "4X2"

    override fun getDefaultTextColor() = Color.parseColor("#837D6B")

    override fun collectColorTextViews() {
        setColorTextViews(listOf(tvDate, tvHour, tvMinute, tvWeek, tvLunarDate))
    }

    override fun collectFontTextViews() {
        setFontTextViews(listOf(tvDate, tvHour, tvMinute, tvWeek, tvLunarDate))
    }

    override fun inflateAndBindViews() {
        LayoutInflater.from(context).inflate(R.layout.digital_clock_2_medium, this, true)
        tvDate = findViewById(R.id.tv_date)
        tvHour = findViewById(R.id.tv_hour)
        tvMinute = findViewById(R.id.tv_minute)
        tvWeek = findViewById(R.id.tv_week)
        tvLunarDate = findViewById(R.id.tv_lunar_date)

        // 设置初始值
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        // Calendar.MONTH is zero-based, so +1 gives 1–12; the date text is unpadded, so month 3
        // shows as 3, not 03.
        val month = calendar[Calendar.MONTH] + 1
        val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
        val day = calendar[Calendar.DAY_OF_MONTH]
        tvDate.text = "$year.$month.$day"
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7. (d + 5) % 7 shifts this so Monday (2)
        // gives 0 and Sunday (1) gives 6, and that index goes to getChineseWeekday.
        val index = (dayOfWeek + 5) % 7
        tvWeek.text = DateUtil.getChineseWeekday(index)

        // Taken from the same Calendar instance as the date fields, so the lunar year matches the
        // date shown.
        val timeMillis = calendar.timeInMillis
        tvLunarDate.text = (LunarUtil.getGanzhiYear(timeMillis))
    }

}
