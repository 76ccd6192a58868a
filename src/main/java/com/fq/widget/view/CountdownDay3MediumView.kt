/*
 * Shows a 4X2 countdown with the target title, the days remaining beside a unit label, and the end
 * date as a Chinese year-month-day string. setEndDate and setTargetName each pass their value to
 * BaseWidgetView and then write to the bound TextViews. inflateAndBindViews must set those views
 * up first.
 */
package com.fq.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.fq.common.util.DateUtil
import com.fq.widget.R
import java.util.Calendar

class CountdownDay3MediumView : BaseWidgetView {
    private lateinit var tvDay: TextView
    private lateinit var tvUnit: TextView
    private lateinit var tvTitle: TextView
    private lateinit var tvDate: TextView

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    override fun getSizeType(): String = "4X2"

    override fun inflateAndBindViews() {
        LayoutInflater.from(context).inflate(R.layout.countdown_day_3_medium, this, true)
        tvDay = findViewById(R.id.tv_day)
        tvUnit = findViewById(R.id.tv_unit)
        tvTitle = findViewById(R.id.tv_title)
        tvDate = findViewById(R.id.tv_date)
    }

    override fun setEndDate(endDate: Long) {
        super.setEndDate(endDate)
        // A past end date clamps to 0 ms, so the widget shows 0 rather than a negative count.
        var days = endDate - Calendar.getInstance().timeInMillis
        if (days < 0) {
            days = 0
        }
        // Round the remaining time up to whole days
        days = days / (1000 * 60 * 60 * 24) + if (days % (1000 * 60 * 60 * 24) == 0L) 0 else 1

        // Partial days count as full days: 60,000 ms left still shows 1, and 86,400,001 ms shows
        // 2.
        tvDay.text = days.toString()
        tvDate.text = DateUtil.formatDateWithPattern(endDate, "yyyy年MM月dd日")
    }

    override fun setTargetName(target: String) {
        super.setTargetName(target)
        tvTitle.text = target
    }

    override fun getDefaultTextColor(): Int = getColor(R.color.white)

    /**
     * tvUnit is never given text here, but it is recolored and restyled along with the other
     * views.
     */
    override fun collectColorTextViews() {
        setColorTextViews(listOf(tvDay, tvUnit, tvTitle, tvDate))
    }

    override fun collectFontTextViews() {
        setFontTextViews(listOf(tvDay, tvUnit, tvTitle, tvDate))
    }
}
