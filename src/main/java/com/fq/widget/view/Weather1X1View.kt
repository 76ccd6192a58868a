/*
 * Shows a 1x1 weather widget with the current, maximum and minimum temperature. The three values
 * are read once from WeatherRepository when the views are inflated, and pink is the default text
 * color. All three texts take the chosen color and font.
 */
package com.fq.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.fq.widget.R
import com.fq.widget.repo.WeatherRepository

/**
 * 天气 - 1X1
 */
class Weather1X1View : BaseWidgetView {

    private lateinit var tvTemperature: TextView
    private lateinit var tvMax: TextView
    private lateinit var tvMin: TextView

    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs, 0)

    override fun getSizeType(): String = "1X1"

    override fun getDefaultTextColor(): Int = getColor(R.color.pink_ff5694)

    override fun inflateAndBindViews() {
        LayoutInflater.from(context).inflate(R.layout.weather_1x1, this, true)
        tvTemperature = findViewById(R.id.tv_temperature)
        tvMax = findViewById(R.id.tv_max)
        tvMin = findViewById(R.id.tv_min)
        // The values are read only here, so nothing in this class refreshes them later.
        val weather = WeatherRepository.getInstance().getWeather()
        tvTemperature.text = weather.temperature
        tvMax.text = weather.maxTemperature
        tvMin.text = weather.minTemperature
    }

    override fun collectColorTextViews() {
        // These views are lateinit, so inflateAndBindViews must run before this.
        setColorTextViews(listOf(tvTemperature, tvMax, tvMin))
    }

    override fun collectFontTextViews() {
        setFontTextViews(listOf(tvTemperature, tvMax, tvMin))
    }

}
