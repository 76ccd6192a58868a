/*
 * Maps a weather icon code string to a widget drawable; several codes share one drawable.
 */
package app.util.settings

import com.fq.widget.R

object WeatherIconMapper {

    fun getWeatherIconRes(icon: String): Int {
        // Codes are matched as exact strings, so "9" and "10" give heavy rain, while "09" or " 9"
        // matches nothing. Codes that are not listed, such as "11", "12", "21" to "28" and "37" to
        // "44", and the empty string, fall through to the sun drawable, the same one "0" and "30"
        // get. An unknown code therefore never yields an invalid resource.
        return when (icon) {
            "0" -> R.drawable.ic_widget_weather_sun
            "1" -> R.drawable.ic_widget_weather_cloudy
            "2" -> R.drawable.ic_widget_weather_overcast
            "3" -> R.drawable.ic_widget_weather_rain
            "4" -> R.drawable.ic_widget_weather_thunder
            "5" -> R.drawable.ic_widget_weather_snow_shower
            "6" -> R.drawable.ic_widget_weather_sleety
            "7", "8", "19" -> R.drawable.ic_widget_weather_rain
            "9", "10" -> R.drawable.ic_widget_weather_heavy_rain
            "13", "14" -> R.drawable.ic_widget_weather_snow_shower
            "15" -> R.drawable.ic_widget_weather_snow
            "16", "17" -> R.drawable.ic_widget_weather_heavy_snow
            "18" -> R.drawable.ic_widget_weather_fog
            "20", "29" -> R.drawable.ic_widget_weather_smog
            "30" -> R.drawable.ic_widget_weather_sun
            "31" -> R.drawable.ic_widget_weather_cloudy
            "32" -> R.drawable.ic_widget_weather_fog
            "33" -> R.drawable.ic_widget_weather_rain
            "34" -> R.drawable.ic_widget_weather_snow_shower
            "35", "36" -> R.drawable.ic_widget_weather_smog
            "45", "46" -> R.drawable.ic_widget_weather_fog
            else -> R.drawable.ic_widget_weather_sun
        }
    }

}
