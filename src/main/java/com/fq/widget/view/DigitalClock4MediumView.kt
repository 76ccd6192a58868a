/*
 * Builds a 4X2 widget that fills a weekday label and a weather description once when its views are
 * bound, with white as the default text color. The hour and minute text views get no text here.
 * They are only registered, along with the other two, for color and font changes, which needs
 * inflateAndBindViews to have run first.
 */
package com.fq.widget.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.fq.common.util.DateUtil
import com.fq.widget.R
import com.fq.widget.repo.WeatherRepository
import java.util.Calendar

class DigitalClock4MediumView : BaseWidgetView {
    override fun getSizeType(): String = "4X2"

    override fun getDefaultTextColor(): Int = Color.parseColor("#FFFFFF")

    private lateinit var tvHour: TextView
    private lateinit var tvMinute: TextView
    private lateinit var tvWeek: TextView
    private lateinit var tvWeather: TextView

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    override fun inflateAndBindViews() {
        LayoutInflater.from(context).inflate(R.layout.digital_clock_4_medium, this, true)

        tvHour = findViewById(R.id.tv_hour)
        tvMinute = findViewById(R.id.tv_minute)
        tvWeek = findViewById(R.id.tv_week)
        tvWeather = findViewById(R.id.tv_weather)

        val calendar = Calendar.getInstance()
        val d = calendar.get(Calendar.DAY_OF_WEEK)
        // Turns Calendar's Sunday-first 1..7 into a Monday-first 0..6 index, so Monday 2 gives 0
        // and Sunday 1 gives 6.
        val week = (d + 5) % 7
        tvWeek.text = DateUtil.getChineseWeekday(week)

        val weatherData = WeatherRepository.getInstance().getWeather()
        tvWeather.text = weatherData.weather
    }

    override fun collectColorTextViews() {
        setColorTextViews(listOf(tvHour, tvMinute, tvWeek, tvWeather))
    }

    override fun collectFontTextViews() {
        setFontTextViews(listOf(tvHour, tvMinute, tvWeek, tvWeather))
    }
}
