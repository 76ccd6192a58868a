/*
 * Fills the small weather widget with city, temperature, icon and the day's high and low, all read
 * from the shared weather repository after the base class update. Unlike the other weather views
 * it binds no list adapter.
 */
package app.widget

import android.content.Context
import android.widget.RemoteViews
import com.fq.widget.R
import com.fq.widget.repo.WeatherRepository
import com.fq.widget.vo.WidgetVO

class WeatherSmallRemoteView2: BaseRemoteView() {

    override fun getTextViewIds(): List<Int> {
        return listOf(R.id.tv_area, R.id.tv_temperature,
            R.id.tv_max, R.id.tv_min, R.id.tv_max_text, R.id.tv_min_text)
    }

    override fun getLayoutRes(): Int {
        return R.layout.widget_weather_small
    }

    override fun updateViews(context: Context, views: RemoteViews, widgetVO: WidgetVO) {
        super.updateViews(context, views, widgetVO)

        val weather = WeatherRepository.getInstance().getWeather()
        views.setTextViewText(R.id.tv_area, weather.city)
        views.setTextViewText(R.id.tv_temperature, "${weather.temperature}°")
        // The drawable name is built from the icon value; a lookup result of 0 means no match, so
        // the image is then not set.
        val iconId = context.resources.getIdentifier("widget_weather${weather.icon}", "drawable", context.packageName)
        if (iconId != 0) views.setImageViewResource(R.id.iv_weather, iconId)
        views.setTextViewText(R.id.tv_max, "${weather.maxTemperature}°")
        views.setTextViewText(R.id.tv_min, "${weather.minTemperature}°")
    }
}
