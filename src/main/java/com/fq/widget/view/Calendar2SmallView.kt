/*
 * Builds a small calendar widget that fills six text views once, at inflation, with today's day,
 * weekday, month, lunar date, day of year and week of year. inflateAndBindViews inflates the
 * layout, binds the views and writes the texts. The color and font hooks pass the same six views
 * to the base class.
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

class Calendar2SmallView : BaseWidgetView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    lateinit var tvDay: TextView
    lateinit var tvWeek: TextView
    lateinit var tvDayOfYear: TextView
    lateinit var tvWeekOfYear: TextView
    lateinit var tvLunar: TextView
    lateinit var tvDate: TextView

    override fun getDefaultTextColor(): Int = Color.parseColor("#434343")

    override fun getSizeType(): String = "2X2"

    override fun collectColorTextViews() {
        setColorTextViews(listOf(tvDay, tvWeek, tvLunar, tvDate, tvDayOfYear, tvWeekOfYear))
    }

    override fun collectFontTextViews() {
        setFontTextViews(listOf(tvDay, tvWeek, tvLunar, tvDate, tvDayOfYear, tvWeekOfYear))
    }

    /**
     * The texts show the time of this call, and nothing in this class refreshes them afterwards.
     */
    override fun inflateAndBindViews() {
        LayoutInflater.from(context).inflate(R.layout.calendar_2_small, this, true)

        tvDay = findViewById(R.id.tv_day)
        tvWeek = findViewById(R.id.tv_week)
        tvDayOfYear = findViewById(R.id.tv_day_of_year)
        tvWeekOfYear = findViewById(R.id.tv_week_of_year)
        tvLunar = findViewById(R.id.tv_lunar)
        tvDate = findViewById(R.id.tv_date)

        val calendar = Calendar.getInstance()
        val day = calendar[Calendar.DAY_OF_MONTH]
        // Weekday index starting at Monday (0 = Monday, 6 = Sunday)
        val week = (calendar[Calendar.DAY_OF_WEEK] + 5) % 7
        // The week index is (DAY_OF_WEEK + 5) % 7, so Saturday (7) becomes 5 and Sunday (1)
        // becomes 6.
        tvDay.text = day.toString()
        tvWeek.text = DateUtil.getChineseWeekday(week)
        // The pattern gives a four-digit year and a two-digit month, each followed by its Chinese
        // character.
        tvDate.text = DateUtil.formatDateWithPattern(calendar.timeInMillis, "yyyy年MM月")
        val lunar = "农历" + LunarUtil.getLunarDate(calendar.timeInMillis)
        tvLunar.text = lunar
        val dayOfYear = "第" + calendar[Calendar.DAY_OF_YEAR] + "天"
        tvDayOfYear.text = dayOfYear
        // WEEK_OF_YEAR follows the default Calendar's locale rules for the first day of the week
        // and the first week of the year.
        val weekOfYear = "第" + calendar[Calendar.WEEK_OF_YEAR] + "周"
        tvWeekOfYear.text = weekOfYear
    }
}
