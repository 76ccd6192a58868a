/*
 * Widget view of size 4X2 that shows today's English weekday and date, set once when
 * BaseWidgetView asks it to inflate. inflateAndBindViews binds both text views and fills them, and
 * the collect methods hand those same two lateinit views back for recoloring and font changes, so
 * they only work after inflation.
 */
package com.fq.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.fq.common.util.DateUtil
import com.fq.widget.R
import java.util.Calendar

/**
 * 4*2 时间
 */
class MoodDateMediumView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseWidgetView(context, attrs) {

    private lateinit var tvWeek: TextView
    private lateinit var tvDate: TextView

    override fun getSizeType(): String = "4X2"

    override fun getDefaultTextColor(): Int = getColor(R.color.gray_33)

    override fun inflateAndBindViews() {
        LayoutInflater.from(context).inflate(R.layout.mood_date_medium, this, true)

        tvWeek = findViewById(R.id.tv_week)
        tvDate = findViewById(R.id.tv_date)

        val calendar = Calendar.getInstance()
        // 周一为 0，周日为 6
        val index = (calendar[Calendar.DAY_OF_WEEK] + 5) % 7
        tvWeek.text = DateUtil.getEnglishWeekday(index)
        // Uses the same calendar instance as the weekday, so both labels describe the same moment;
        // nothing here refreshes them later.
        tvDate.text = DateUtil.formatDateWithPattern(calendar.timeInMillis, "yyyy.MM.dd")
    }

    override fun collectColorTextViews() {
        colorTextViews = listOf(tvWeek, tvDate)
    }

    override fun collectFontTextViews() {
        fontTextViews = listOf(tvWeek, tvDate)
    }
}
