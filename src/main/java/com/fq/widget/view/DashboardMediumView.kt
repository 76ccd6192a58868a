/*
 * Fills a 4X2 dashboard with the clock time, the Gregorian date, the Chinese hour and lunar date
 * from LunarUtil, and the temperature from the shared WeatherRepository. All text is computed
 * inside inflateAndBindViews right after the views are looked up, so the values reflect the moment
 * of binding. The collect hooks hand the same seven text views to the base class for color and
 * font. Because the fields are lateinit, these hooks depend on inflateAndBindViews having run
 * first.
 */
package com.fq.widget.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.fq.common.util.DateUtil
import com.fq.common.util.LunarUtil
import com.fq.widget.R
import com.fq.widget.repo.WeatherRepository
import java.util.Calendar

/**
 * 仪表盘
 */
class DashboardMediumView : BaseWidgetView {

    lateinit var tvTime: TextView
    lateinit var tvDate: TextView
    lateinit var tvLunarTime: TextView
    lateinit var tvLunarDate: TextView
    lateinit var tvStep: TextView
    lateinit var tvKm: TextView
    lateinit var tvTemperature: TextView

    lateinit var stepProgress: ProgressBar
    lateinit var kmProgress: ProgressBar
    lateinit var temperatureProgress: ProgressBar

    lateinit var stepMask: ImageView
    lateinit var kmMask: ImageView
    lateinit var temperatureMask: ImageView

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    override fun getSizeType() = "4X2"

    override fun getDefaultTextColor() = Color.parseColor("#434343")

    override fun collectColorTextViews() {
        setColorTextViews(listOf(tvTime, tvDate, tvLunarTime, tvLunarDate, tvStep, tvKm, tvTemperature))
    }

    override fun collectFontTextViews() {
        setFontTextViews(listOf(tvTime, tvDate, tvLunarTime, tvLunarDate, tvStep, tvKm, tvTemperature))
    }

    override fun inflateAndBindViews() {
        LayoutInflater.from(context).inflate(R.layout.dashboard_medium, this, true)
        tvTime = findViewById(R.id.tv_time)
        tvDate = findViewById(R.id.tv_date)
        tvLunarTime = findViewById(R.id.tv_lunar_time)
        tvLunarDate = findViewById(R.id.tv_lunar_date)
        tvStep = findViewById(R.id.tv_step)
        tvKm = findViewById(R.id.tv_km)
        tvTemperature = findViewById(R.id.tv_temperature)

        stepMask = findViewById(R.id.iv_step_mask)
        kmMask = findViewById(R.id.iv_km_mask)
        temperatureMask = findViewById(R.id.iv_temperature_mask)

        // Two back-to-back Calendar.getInstance calls: calendar supplies the hour of day, and
        // timeMillis is the instant passed to the lunar helpers.
        val calendar = Calendar.getInstance()
        val timeMillis = Calendar.getInstance().timeInMillis

        tvTime.text = DateUtil.getCurrentDateWithPattern("HH:mm")
        tvDate.text = DateUtil.getCurrentDateWithPattern("yyyy年MM月dd日")
        // HOUR_OF_DAY is 0–23, so the Chinese hour name is derived from the 24-hour clock, and 时
        // is appended.
        tvLunarTime.text = "${LunarUtil.getChineseHour(calendar[Calendar.HOUR_OF_DAY])}时"
        // Builds two lines: 农历 and the ganzhi year, a newline, then the lunar month and day, a
        // middle dot, the zodiac and 年.
        tvLunarDate.text = "农历${LunarUtil.getGanzhiYear(timeMillis)}\n${LunarUtil.getLunarMonthDay(timeMillis)}·${LunarUtil.getZodiac(timeMillis)}年"
        // Reads the repository synchronously during binding; the temperature it holds at that
        // moment is shown with a °C suffix.
        tvTemperature.text = "${WeatherRepository.getInstance().getWeather().temperature}°C"
    }

}
