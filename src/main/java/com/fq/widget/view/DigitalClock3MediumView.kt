/*
 * Builds a 4X2 clock widget showing battery level, current weather, a 12-hour time drawn as four
 * digit images with an AM/PM icon, and the Gregorian, weekday and lunar dates. inflateAndBindViews
 * inflates the layout and binds every view. It then reads the battery, the WeatherRepository
 * singleton and a Calendar once to fill them. Only the text views go into the color and font
 * lists, so the digit and weather images keep their drawables. The collect methods use lateinit
 * fields, so they must follow inflateAndBindViews.
 */
package com.fq.widget.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import app.util.BatteryLevelReader
import app.util.ClockIconResolver
import app.util.WeatherIconMapper
import com.fq.common.util.DateUtil
import com.fq.common.util.LunarUtil
import com.fq.widget.R
import com.fq.widget.repo.WeatherRepository
import java.util.Calendar

/**
 * 数字时钟3-中号桌面组件
 */
class DigitalClock3MediumView : BaseWidgetView {
    override fun getSizeType(): String = "4X2"

    override fun getDefaultTextColor(): Int = Color.parseColor("#000000")

    private lateinit var tvBattery: TextView
    private lateinit var tvWeather: TextView
    private lateinit var tvTemperature: TextView
    private lateinit var tvTemperatureRange: TextView
    private lateinit var ivWeather: ImageView
    private lateinit var ivHour1: ImageView
    private lateinit var ivHour2: ImageView
    private lateinit var ivMinute1: ImageView
    private lateinit var ivMinute2: ImageView
    private lateinit var ivAm: ImageView
    private lateinit var tvWeek: TextView
    private lateinit var tvDate: TextView
    private lateinit var tvLunarDate: TextView
    private lateinit var tvHumidity : TextView

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    override fun inflateAndBindViews() {
        LayoutInflater.from(context).inflate(R.layout.digital_clock_3_medium, this, true)

        tvBattery = findViewById(R.id.tv_battery)
        tvWeather = findViewById(R.id.tv_weather)
        tvTemperature = findViewById(R.id.tv_temperature)
        tvTemperatureRange = findViewById(R.id.tv_temperature_range)
        ivWeather = findViewById(R.id.iv_weather)
        ivHour1 = findViewById(R.id.iv_hour1)
        ivHour2 = findViewById(R.id.iv_hour2)
        ivMinute1 = findViewById(R.id.iv_minute1)
        ivMinute2 = findViewById(R.id.iv_minute2)
        ivAm = findViewById(R.id.iv_am)
        tvLunarDate = findViewById(R.id.tv_lunar_date)
        tvWeek = findViewById(R.id.tv_week)
        tvDate = findViewById(R.id.tv_date)
        tvHumidity = findViewById(R.id.tv_humidity)

        // The battery reading is shown as a bare number followed by a percent sign, so a reading
        // of 80 shows as 80%.
        tvBattery.text = "${BatteryLevelReader.getBatteryLevel(context)}%"
        val weatherData = WeatherRepository.getInstance().getWeather()
        tvWeather.text = weatherData.weather
        tvTemperature.text = "${weatherData.temperature}℃"
        // High comes first, then low: a max of 30 and a min of 22 read 30°/22°.
        tvTemperatureRange.text = "${weatherData.maxTemperature}°/${weatherData.minTemperature}°"
        ivWeather.setImageResource(WeatherIconMapper.getWeatherIconRes(weatherData.icon))
        tvHumidity.text = weatherData.humidity

        val calendar = Calendar.getInstance()
        // Calendar.HOUR runs 0..11 on a 12-hour clock, so 0 is turned into 12 for midnight and
        // noon.
        var hour = calendar.get(Calendar.HOUR)
        if (hour == 0) {
            hour = 12
        }
        val minute = calendar.get(Calendar.MINUTE)
        // ivHour2 and ivMinute2 take the tens digit and the 1 views take the units. Hour 9 splits
        // into 0 and 9, so a leading zero image is drawn.
        setDigitImage(ivHour2, hour / 10)
        setDigitImage(ivHour1, hour % 10)
        setDigitImage(ivMinute2, minute / 10)
        setDigitImage(ivMinute1, minute % 10)
        // The AM/PM icon comes from Calendar.AM_PM, separately from the 12-hour value above.
        if (calendar.get(Calendar.AM_PM) == Calendar.AM) {
            ivAm.setImageResource(R.drawable.ic_widget_clock_am)
        } else {
            ivAm.setImageResource(R.drawable.ic_widget_clock_pm)
        }
        tvDate.text = DateUtil.formatDate(calendar.timeInMillis)
        // EEEE asks the formatter for the full weekday name.
        tvWeek.text = DateUtil.formatDateWithPattern(calendar.timeInMillis, "EEEE")
        tvLunarDate.text = LunarUtil.getLunarDate(calendar.timeInMillis)
    }

    override fun collectColorTextViews() {
        val list = listOf(
            tvBattery, tvWeather, tvTemperature, tvTemperatureRange,
            tvLunarDate, tvWeek, tvDate,tvHumidity
        )
        setColorTextViews(list)
    }

    override fun collectFontTextViews() {
        val list = listOf(
            tvBattery, tvWeather, tvTemperature, tvTemperatureRange,
            tvLunarDate, tvWeek, tvDate,tvHumidity
        )
        setFontTextViews(list)
    }

    /**
     * Looks up the drawable for one digit through ClockIconResolver. A result of 0 means there is
     * no resource, so the view keeps whatever image it already had.
     */
    private fun setDigitImage(imageView: ImageView, digit: Int){
        val resId = ClockIconResolver.getClockIconId(context, digit)
        if (resId != 0) {
            imageView.setImageResource(resId)
        }
    }
}
