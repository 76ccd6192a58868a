/*
 * Builds a 2X2 clock widget showing the date, weekday and lunar date, plugging its layout, default
 * color and text-view lists into the hooks of BaseWidgetView. The date fields are filled once from
 * the current Calendar when the views are bound. Both collect methods read the lateinit fields, so
 * they must run after inflateAndBindViews.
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

class DigitalClock2View : BaseWidgetView {
    override fun getSizeType(): String = "2X2"
    override fun getDefaultTextColor(): Int = Color.parseColor("#837D6B")

    private lateinit var tvDate : TextView
    private lateinit var tvHour : TextView
    private lateinit var tvMinute : TextView
    private lateinit var tvWeek : TextView
    private lateinit var tvLunarDate : TextView

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    override fun inflateAndBindViews() {
        LayoutInflater.from(context).inflate(R.layout.digital_clock_2, this, true)
        tvDate = findViewById(R.id.tv_date)
        tvHour = findViewById(R.id.tv_hour)
        tvMinute = findViewById(R.id.tv_minute)
        tvWeek = findViewById(R.id.tv_week)
        tvLunarDate = findViewById(R.id.tv_lunar_date)

        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH counts from zero, so one is added. The date is printed without padding,
        // so month 3 and day 5 end the text in 3.5.
        val month = calendar.get(Calendar.MONTH) + 1
        val d = calendar.get(Calendar.DAY_OF_WEEK)
        // Maps Calendar's Sunday-first 1..7 onto a Monday-first 0..6: Monday 2 gives 0, Saturday 7
        // gives 5 and Sunday 1 gives 6.
        val week = (d + 5) % 7
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        tvDate.text = "${year}.${month}.$day"
        tvWeek.text = DateUtil.getChineseWeekday(week)
        tvLunarDate.text = LunarUtil.getLunarDate(calendar.timeInMillis)
    }

    override fun collectColorTextViews() {
        setColorTextViews(listOf(tvDate, tvHour, tvMinute, tvWeek, tvLunarDate))
    }

    override fun collectFontTextViews() {
        setFontTextViews(listOf(tvDate, tvHour, tvMinute, tvWeek, tvLunarDate))
    }
}
