/*
 * Maps a weather code string to a drawable by exact string match. Several codes share one icon,
 * and any code not listed falls back to the sun icon.
 */
package app.util

import com.fq.widget.R

/**
 * 天气图标映射工具类
 */
object WeatherIconMapper {

    fun getWeatherIconRes(icon: String): Int {
        // For example, "3" and "7" both give the rain icon, while unlisted codes such as "11",
        // "12" or "21" fall through to the sun icon.
        return when (icon) {
            "0", "30" -> R.drawable.ic_widget_weather_sun
            "1", "31" -> R.drawable.ic_widget_weather_cloudy
            "2" -> R.drawable.ic_widget_weather_overcast
            "4" -> R.drawable.ic_widget_weather_thunder
            "3", "33" -> R.drawable.ic_widget_weather_rain
            "6" -> R.drawable.ic_widget_weather_sleety
            "7", "8", "19" -> R.drawable.ic_widget_weather_rain
            "9", "10" -> R.drawable.ic_widget_weather_heavy_rain
            "5", "13", "14", "34" -> R.drawable.ic_widget_weather_snow_shower
            "15" -> R.drawable.ic_widget_weather_snow
            "16", "17" -> R.drawable.ic_widget_weather_heavy_snow
            "18", "32", "45", "46" -> R.drawable.ic_widget_weather_fog
            "20", "29", "35", "36" -> R.drawable.ic_widget_weather_smog
            else -> R.drawable.ic_widget_weather_sun
        }
    }
}
