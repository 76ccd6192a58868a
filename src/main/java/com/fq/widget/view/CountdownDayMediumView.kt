/*
 * Shows a 4X2 countdown with the target title, the end date in dotted year.month.day form and the
 * whole days remaining. setEndDate and setTargetName pass their value to BaseWidgetView before
 * writing the bound views. tvDay and tvAlso never get text here, so they only receive color and
 * font changes.
 */
package com.fq.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.fq.common.util.DateUtil
import com.fq.widget.R
import java.util.Calendar

class CountdownDayMediumView : BaseWidgetView {
    private lateinit var tvDay: TextView
    private lateinit var tvTitle: TextView
    private lateinit var tvAlso: TextView
    private lateinit var tvDate: TextView
    private lateinit var tvDayNum: TextView

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    override fun getSizeType(): String = "4X2"

    override fun getCornerRadiusDimen(): Int = R.dimen.widget_radius

    override fun inflateAndBindViews() {
        LayoutInflater.from(context).inflate(R.layout.countdown_day_medium, this, true)
        tvDay = findViewById(R.id.tv_day)
        tvTitle = findViewById(R.id.tv_title)
        tvAlso = findViewById(R.id.tv_also)
        tvDate = findViewById(R.id.tv_date)
        tvDayNum = findViewById(R.id.tv_day_num)
    }

    override fun setEndDate(endDate: Long) {
        super.setEndDate(endDate)
        // A past end date is clamped to 0 ms, so the count is never negative.
        var days = endDate - Calendar.getInstance().timeInMillis
        if (days < 0) {
            days = 0
        }
        // Round the remaining time up to whole days
        days = days / (1000 * 60 * 60 * 24) + if (days % (1000 * 60 * 60 * 24) == 0L) 0 else 1

        // Unlike the other countdown views, the date uses dots instead of Chinese unit characters.
        tvDate.text = DateUtil.formatDateWithPattern(endDate, "yyyy.MM.dd")
        // Example: 43,200,000 ms (half a day) leaves a remainder, so it shows 1.
        tvDayNum.text = days.toString()
    }

    override fun setTargetName(target: String) {
        super.setTargetName(target)
        tvTitle.text = target
    }

    override fun getDefaultTextColor(): Int = getColor(R.color.white)

    /**
     * All five bound views, including the two with fixed text, take both color and font.
     */
    override fun collectColorTextViews() {
        setColorTextViews(listOf(tvDay, tvTitle, tvAlso, tvDate, tvDayNum))
    }

    override fun collectFontTextViews() {
        setFontTextViews(listOf(tvDay, tvTitle, tvAlso, tvDate, tvDayNum))
    }
}
