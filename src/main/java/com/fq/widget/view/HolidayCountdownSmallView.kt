/*
 * Shows a 2X2 widget with the number of days left until four dates. The overrides are hooks for
 * BaseWidgetView. initViews inflates the layout and finds the four TextViews. Both collect methods
 * pass those same views on for font and colour styling, so they depend on initViews having run
 * first. setJsonData parses a HolidayVO and writes a day count into each view, showing 0 for all
 * four if anything fails.
 */
package com.fq.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.fq.widget.R
import com.fq.widget.vo.HolidayVO
import com.google.gson.Gson
import java.util.Calendar

/**
 * 2X2 节日倒数
 */
class HolidayCountdownSmallView : BaseWidgetView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {

    }

    private lateinit var tvNewYearsDay: TextView
    private lateinit var tvBirthday: TextView
    private lateinit var tvLunarNewYearsEve: TextView
    private lateinit var tvNationalDay: TextView

    /**
     * White is the text colour used when no other colour is given.
     */
    override fun getDefaultTextColor(): Int {
        return getColor(R.color.white)
    }

    override fun collectFontTextViews() {
        setFontTextViews(
            listOf(
                tvNewYearsDay,
                tvBirthday,
                tvLunarNewYearsEve,
                tvNationalDay
            )
        )
    }

    override fun collectColorTextViews() {
        setColorTextViews(
            listOf(
                tvNewYearsDay,
                tvBirthday,
                tvLunarNewYearsEve,
                tvNationalDay
            )
        )
    }

    override fun inflateAndBindViews() {
        LayoutInflater.from(context).inflate(
            R.layout.holiday_countdown_small,
            this,
            true
        )
        tvNewYearsDay = findViewById(R.id.tv_countdown_new_years_day)
        tvBirthday = findViewById(R.id.tv_countdown_birthday)
        tvLunarNewYearsEve = findViewById(R.id.tv_countdown_lunar_new_years_eve)
        tvNationalDay = findViewById(R.id.tv_countdown_national_day)
    }

    override fun getSizeType(): String {
        return "2X2"
    }

    /**
     * 距离天数
     */
    fun daysUntil(nowMs: Long, targetMs: Long): String {
        // A target in the past gives a negative difference, which is clamped to 0 so the view
        // shows 0 and never a negative count.
        var diff: Long = targetMs - nowMs
        if (diff < 0L) {
            diff = 0L
        }
        // One day is 86,400,000 milliseconds.
        val dayMs: Long = 24L * 60L * 60L * 1000L
        // 不足一天按一天计算；整除时直接用商
        val days: Long = if (diff % dayMs == 0L) (diff / dayMs) else (diff / dayMs + 1L)
        return days.toString()
    }

    override fun setJsonData(json: String) {
        super.setJsonData(json)

        // The current time is read once, so all four counts are measured from the same moment.
        val now = Calendar.getInstance()
        val nowTime = now.timeInMillis
        try {
            val vo = Gson().fromJson(json, HolidayVO::class.java)
            tvNewYearsDay.text = daysUntil(nowTime, vo.newYearsDay)
            tvBirthday.text = daysUntil(nowTime, vo.birthday)
            tvLunarNewYearsEve.text = daysUntil(nowTime, vo.lunarNewYearsEve)
            tvNationalDay.text = daysUntil(nowTime, vo.nationalDay)
        } catch (e: Exception) {
            tvNewYearsDay.text = "0"
            tvBirthday.text = "0"
            tvLunarNewYearsEve.text = "0"
            tvNationalDay.text = "0"
        }
    }
}
