/*
 * Holds a widget's current conditions plus a per-date forecast map, and turns that map into
 * day-labelled lists for widget layouts. Each list method steps a Calendar forward from
 * updateTime, looks up the entry keyed by DateUtil.formatDate's string for that day, and sets its
 * week label. A null map or a missing date gives a blank WeatherInfoVO, so each list keeps its
 * fixed length. Labels are written onto the map's own objects, so each call relabels the same
 * instances.
 */
package com.fq.widget.vo

import com.fq.common.util.DateUtil
import java.util.Calendar

data class WidgetWeatherVO(
    var city: String = "",
    var temperature: String = "",// 当前气温
    var maxTemperature: String = "",// 最高气温
    var minTemperature: String = "",// 最低气温
    var weather: String = "",// 当前天气
    var icon: String = "",// 当前天气图标
    var windSpeed: String = "",// 风速
    var humidity: String = "",// 湿度
    var ultravioletLight: String = "",// 紫外线
    var list: MutableMap<String, WeatherInfoVO>? = null,// 后面多天的天气
    var updateTime: Long = System.currentTimeMillis(),
) {

    /**
     * Returns six entries starting at updateTime's own day, labelled 今天, 明天, then a weekday name
     * for the rest.
     */
    fun getWeather2MediumList(): MutableList<WeatherInfoVO> {
        val result: MutableList<WeatherInfoVO> = mutableListOf<WeatherInfoVO>()
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = updateTime

        for (j in 0 until 6) {
            val date = DateUtil.formatDate(calendar.timeInMillis)

            val vo = list?.get(date) ?: WeatherInfoVO()

            vo.week = when (j) {
                0 -> "今天"
                1 -> "明天"
                else -> {
                    val dayIndex = calendar.get(Calendar.DAY_OF_WEEK)
                    // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so (d+5)%7 maps Monday to 0
                    // and Sunday to 6; for example, Wednesday gives (4+5)%7 = 2.
                    DateUtil.getChineseWeekday((dayIndex + 5) % 7)
                }
            }

            result.add(vo)

            // 移到下一天
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }

        // 返回结果

        return result
    }

    /**
     * Returns three entries starting at updateTime's own day, labelled 今天, 明天 and 后天.
     */
    fun getWeather2SmallList(): MutableList<WeatherInfoVO> {
        val result: MutableList<WeatherInfoVO> = mutableListOf<WeatherInfoVO>()
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = updateTime

        for (j in 0 until 3) {
            val date = DateUtil.formatDate(calendar.timeInMillis)

            val vo = list?.get(date) ?: WeatherInfoVO()

            vo.week = when (j) {
                0 -> "今天"
                1 -> "明天"
                2 -> "后天"
                else -> {
                    val dayIndex = calendar.get(Calendar.DAY_OF_WEEK)
                    DateUtil.getChineseWeekday((dayIndex + 5) % 7)
                }
            }

            result.add(vo)

            // 移到下一天
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }

        // 返回结果

        return result
    }

    fun getWeatherMediumList(): MutableList<WeatherInfoVO> {
        val result: MutableList<WeatherInfoVO> = mutableListOf<WeatherInfoVO>()
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = updateTime

        // The calendar moves before each lookup, so this list skips updateTime's day and holds the
        // next four days, with the first one labelled 明天.
        for (j in 0 until 4) {
            // 移到下一天
            calendar.add(Calendar.DAY_OF_MONTH, 1)

            val date = DateUtil.formatDate(calendar.timeInMillis)

            val vo = list?.get(date) ?: WeatherInfoVO()

            vo.week = if (j == 0) {
                "明天"
            } else {
                val dayIndex = calendar.get(Calendar.DAY_OF_WEEK)
                DateUtil.getChineseWeekday((dayIndex + 5) % 7)
            }

            result.add(vo)
        }

        // 返回结果

        return result
    }
}
