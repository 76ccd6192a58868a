/*
 * Builds a 2X2 widget that shows today's day number, weekday, lunar text and a dotted date, all
 * filled once from a single Calendar read in inflateAndBindViews. The views are lateinit, so the
 * collect methods that list them only work after inflation has bound them.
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

class CalendarSmallView: BaseWidgetView {
    private lateinit var tvDay: TextView

    private lateinit var tvWeek: TextView

    private lateinit var tvLunarCalendar: TextView

    private lateinit var tvLunar: TextView

    private lateinit var tvDate: TextView

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    override fun getSizeType(): String {
        return "2X2"
    }

    override fun getDefaultTextColor(): Int = Color.parseColor("#0E3E4B")

    override fun collectColorTextViews() {
        // tvWeek is left out here, so it keeps its layout color while still taking the custom
        // font.
        setColorTextViews(listOf(tvDay, tvLunarCalendar, tvLunar, tvDate))
    }

    override fun collectFontTextViews() {
        setFontTextViews(listOf(tvDay, tvWeek, tvLunarCalendar, tvLunar, tvDate))
    }

    override fun inflateAndBindViews() {
        LayoutInflater.from(context).inflate(R.layout.calendar_small, this, true)

        tvDay = findViewById(R.id.tv_day)
        tvWeek = findViewById(R.id.tv_week)
        tvLunarCalendar = findViewById(R.id.tv_lunar_calendar)
        tvLunar = findViewById(R.id.tv_lunar)
        tvDate = findViewById(R.id.tv_date)

        val c = Calendar.getInstance()
        tvDay.text = c.get(Calendar.DAY_OF_MONTH).toString()
        // Shifts DAY_OF_WEEK (Sunday 1 to Saturday 7) to a Monday-first index: Monday 2 becomes 0,
        // Saturday 7 becomes 5 and Sunday 1 becomes 6.
        val weekIndex = (c.get(Calendar.DAY_OF_WEEK)+5)%7
        tvWeek.text = DateUtil.getChineseWeekday(weekIndex)
        tvLunar.text = LunarUtil.getLunarText(c.timeInMillis)
        tvDate.text = DateUtil.formatDateWithPattern(c.timeInMillis, "yyyy.MM.dd")
    }

    /**
     * Supplies the dimension resource used for this widget's corner radius.
     */
    override fun getCornerRadiusDimen(): Int {
        return R.dimen.widget_radius
    }
}
