/*
 * Turns a server weather response into a WidgetWeatherVO. convert picks a reference time from the
 * condition's update time. That day's text key then selects the matching forecast entry and life
 * index list. Null sections leave their fields untouched.
 */
package com.fq.widget.vo

import com.fq.common.util.DateUtil
import java.util.Calendar

data class ServerWeatherVO(
    val city: WeatherCityVO?,
    val condition: WeatherInfoVO?,
    val forecast: List<WeatherInfoVO>?,
    val liveIndex: Map<String, List<LiveIndexVO>>?,
) {
    fun convert(): WidgetWeatherVO {
        val widgetWeatherVO = WidgetWeatherVO()
        city?.let {
            widgetWeatherVO.city = it.name
        }
        condition?.let {
            widgetWeatherVO.weather = it.condition
            widgetWeatherVO.icon = it.icon
            widgetWeatherVO.temperature = it.temp
            widgetWeatherVO.humidity = it.humidity
        }

        // 更新时间
        var calendar: Calendar
        // A missing, empty or unparseable update time falls back to now, so a day key always
        // exists.
        if (condition?.updatetime.isNullOrEmpty()) {
            calendar = Calendar.getInstance()
        } else {
            calendar = DateUtil.parseDateToCalendar(condition?.updatetime) ?: Calendar.getInstance()
        }
        widgetWeatherVO.updateTime = calendar.timeInMillis

        val day = DateUtil.formatDate(calendar.timeInMillis)
        // With duplicate dates the last entry wins, and lookups hit only when predictDate matches
        // DateUtil.formatDate's text form.
        val forecastMap = forecast?.associateBy { it.predictDate }
        forecastMap?.get(day)?.apply {
            widgetWeatherVO.minTemperature = tempNight
            widgetWeatherVO.maxTemperature = tempDay
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            // Hours 0–5 and 19–23 count as night, so 6 and 18 use day wind speed.
            val calNight = hour < 6 || hour > 18
            widgetWeatherVO.windSpeed = if (calNight) windSpeedNight else windSpeedDay
        }
        liveIndex?.get(day)?.let {
            if (it.isNotEmpty()) {
                val liveIndexMap = it.associateBy { it.code }
                liveIndexMap["21"]?.let {
                    widgetWeatherVO.ultravioletLight = it.level + it.status
                }
            }
        }
        widgetWeatherVO.list = forecastMap?.toMutableMap()
        return widgetWeatherVO
    }
}
