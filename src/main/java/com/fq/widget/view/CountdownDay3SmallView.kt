/*
 * Shows a 2X2 countdown with a title, the whole days left until an end timestamp, and that date in
 * a Chinese year-month-day pattern. The setters pass their values to BaseWidgetView before
 * updating the views that inflateAndBindViews bound.
 */
package com.fq.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.fq.common.util.DateUtil
import com.fq.widget.R
import java.util.Calendar

class CountdownDay3SmallView : BaseWidgetView {
    private lateinit var tvDay: TextView
    private lateinit var tvTitle: TextView
    private lateinit var tvDate: TextView

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    override fun getSizeType(): String = "2X2"

    override fun inflateAndBindViews() {
        LayoutInflater.from(context).inflate(R.layout.countdown_day_3_small, this, true)
        tvDay = findViewById(R.id.tv_day)
        tvTitle = findViewById(R.id.tv_title)
        tvDate = findViewById(R.id.tv_date)
    }

    override fun setEndDate(endDate: Long) {
        super.setEndDate(endDate)
        // A negative difference means the date has passed; clamping keeps the display at 0.
        var days = endDate - Calendar.getInstance().timeInMillis
        if (days < 0) {
            days = 0
        }
        // Round the remaining time up to whole days
        days = days / (1000 * 60 * 60 * 24) + if (days % (1000 * 60 * 60 * 24) == 0L) 0 else 1

        // Example: 172,800,000 ms divides exactly to 2 with no remainder, so 2 is shown; one more
        // millisecond would show 3.
        tvDay.text = days.toString()
        tvDate.text = DateUtil.formatDateWithPattern(endDate, "yyyy年MM月dd日")
    }

    override fun setTargetName(target: String) {
        super.setTargetName(target)
        tvTitle.text = target
    }

    override fun getDefaultTextColor(): Int = getColor(R.color.white)

    /**
     * The same three views are used for both color and font.
     */
    override fun collectColorTextViews() {
        setColorTextViews(listOf(tvDay, tvTitle, tvDate))
    }

    override fun collectFontTextViews() {
        setFontTextViews(listOf(tvDay, tvTitle, tvDate))
    }
}
