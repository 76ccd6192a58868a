/*
 * Builds the basic 2x2 weather card, which has no forecast list. inflateAndBindViews inflates the
 * layout, binds the header views and fills city, current temperature, condition icon and the day's
 * high and low from WeatherRepository's current weather, read once. The six text views, including
 * the layout-labelled tvMaxText and tvMinText, are handed to BaseWidgetView for font and color
 * styling. Because they are lateinit, that only works after inflateAndBindViews has run.
 */
package com.fq.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import com.fq.widget.R
import com.fq.widget.repo.WeatherRepository

/**
 * 小卡片“天气”, 基础2X2版
 */
class WeatherSmallView : BaseWidgetView {

    private lateinit var areaIcon: ImageView
    private lateinit var tvArea: TextView
    private lateinit var tvTemperature: TextView
    private lateinit var ivWeather: ImageView
    private lateinit var tvMax: TextView
    private lateinit var tvMin: TextView
    private lateinit var tvMaxText: TextView
    private lateinit var tvMinText: TextView

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    override fun getSizeType() = "2X2"

    override fun getDefaultTextColor() = getColor(R.color.white)
    override fun collectColorTextViews() =
        setColorTextViews(listOf(tvArea, tvTemperature, tvMax, tvMin, tvMaxText, tvMinText))

    override fun collectFontTextViews() =
        setFontTextViews(listOf(tvArea, tvTemperature, tvMax, tvMin, tvMaxText, tvMinText))

    /**
     * Supplies the widget_radius dimension resource id, as the 4x2 card does.
     */
    override fun getCornerRadiusDimen() = R.dimen.widget_radius

    override fun inflateAndBindViews() {
        LayoutInflater.from(context)
            .inflate(R.layout.weather_small, this, true)
        areaIcon = findViewById(R.id.iv_area)
        tvArea = findViewById(R.id.tv_area)
        tvTemperature = findViewById(R.id.tv_temperature)
        ivWeather = findViewById(R.id.iv_weather)
        tvMax = findViewById(R.id.tv_max)
        tvMin = findViewById(R.id.tv_min)
        tvMaxText = findViewById(R.id.tv_max_text)
        tvMinText = findViewById(R.id.tv_min_text)
        WeatherRepository.getInstance().getWeather().apply {
            tvArea.text = city
            tvTemperature.text = "$temperature°"
            // An id of 0 means no widget_weather drawable matches the icon value, and the layout's
            // default image then stays.
            val id = context.resources.getIdentifier("widget_weather${icon}", "drawable", context.packageName)
            if (id != 0) {
                ivWeather.setImageResource(id)
            }
            tvMax.text = "$maxTemperature°"
            tvMin.text = "$minTemperature°"
        }
    }

}
