/*
 * Renders the small weather widget by writing the cached current weather (city, temperature, icon,
 * and daily high and low) over the base class output. Unlike the medium variant, it has no list
 * adapter and shows no weather description.
 */
package app.widget2

import android.content.Context
import android.widget.RemoteViews
import com.fq.widget.repo.WeatherRepository
import com.fq.widget.R
import com.fq.widget.vo.WidgetVO

class WeatherSmallWidget : BaseWidget() {

    override fun updateViews(
        context: Context,
        views: RemoteViews,
        widgetVO: WidgetVO
    ) {
        super.updateViews(context, views, widgetVO)

        // 显示当前天气
        val cache = WeatherRepository.getInstance().getWeather()
        views.setTextViewText(R.id.tv_area, cache.city)
        views.setTextViewText(R.id.tv_temperature, "${cache.temperature}°")

        val iconName = "widget_weather${cache.icon}"
        val iconResId = context.resources.getIdentifier(iconName, "drawable", context.packageName)
        // For an icon value such as 3 the drawable name is widget_weather3. A missing drawable
        // yields id 0, and the icon is then left unset instead of failing.
        if (iconResId != 0) views.setImageViewResource(R.id.iv_weather, iconResId)

        views.setTextViewText(R.id.tv_max, "${cache.maxTemperature}°")
        views.setTextViewText(R.id.tv_min, "${cache.minTemperature}°")
    }

    override fun getLayoutId(): Int = R.layout.widget_weather_small

    override fun getTextViewIds(): List<Int> = listOf(
        R.id.tv_area,
        R.id.tv_temperature,
        R.id.tv_max,
        R.id.tv_min,
        R.id.tv_max_text,
        R.id.tv_min_text
    )
}
