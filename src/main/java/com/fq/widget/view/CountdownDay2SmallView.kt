/*
 * Shows a 2X2 countdown: a title, the whole days left, the end date in a Chinese year-month-day
 * pattern and its lunar text. setEndDate derives everything except the title from one end
 * timestamp, and setTargetName fills the title. Both pass their value on to BaseWidgetView and
 * rely on inflateAndBindViews having bound the views first.
 */
package com.fq.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.fq.common.util.DateUtil
import com.fq.common.util.LunarUtil
import com.fq.widget.R
import java.util.Calendar

class CountdownDay2SmallView : BaseWidgetView {
    private lateinit var tvDay: TextView
    private lateinit var tvTitle: TextView
    private lateinit var tvDate: TextView
    private lateinit var tvLunarDate: TextView

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    override fun getSizeType(): String = "2X2"

    override fun inflateAndBindViews() {
        LayoutInflater.from(context).inflate(R.layout.countdown_day_2_small, this, true)
        tvDay = findViewById(R.id.tv_day)
        tvTitle = findViewById(R.id.tv_title)
        tvDate = findViewById(R.id.tv_date)
        tvLunarDate = findViewById(R.id.tv_lunar_date)
    }

    override fun setEndDate(endDate: Long) {
        super.setEndDate(endDate)
        // Milliseconds left from now. A past end date is clamped to 0, so the count never goes
        // negative.
        var days = endDate - Calendar.getInstance().timeInMillis
        if (days < 0) {
            days = 0
        }
        // Round the remaining time up to whole days
        days = days / (1000 * 60 * 60 * 24) + if (days % (1000 * 60 * 60 * 24) == 0L) 0 else 1

        // Example: 129,600,000 ms (1.5 days) divides to 1 with a remainder, so 2 is shown; exactly
        // 86,400,000 ms shows 1, and a passed date shows 0.
        tvDay.text = days.toString()
        tvDate.text = DateUtil.formatDateWithPattern(endDate, "yyyy年MM月dd日")

        val monthText = LunarUtil.getLunarDateText(endDate)
        tvLunarDate.text = monthText
    }

    override fun setTargetName(target: String) {
        super.setTargetName(target)
        tvTitle.text = target
    }

    override fun getDefaultTextColor(): Int = getColor(R.color.gray_33)

    /**
     * tvDate takes fonts but is left out of the color list.
     */
    override fun collectColorTextViews() {
        setColorTextViews(listOf(tvDay, tvTitle, tvLunarDate))
    }

    override fun collectFontTextViews() {
        setFontTextViews(listOf(tvDay, tvTitle, tvDate, tvLunarDate))
    }
}
