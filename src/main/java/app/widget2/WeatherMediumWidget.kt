/*
 * Fills the medium weather widget. After the base class renders, it binds a list view to a remote
 * adapter service and then writes the cached current weather into the header views. The widget
 * object travels to the service inside the adapter intent. The data-changed notification makes the
 * list reload on every update, not only on the first bind.
 */
package app.widget2

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.RemoteViews
import com.fq.widget.repo.WeatherRepository
import com.fq.widget.R
import com.fq.widget.service.WeatherMediumService
import com.fq.widget.vo.WidgetVO

class WeatherMediumWidget : BaseWidget() {

    override fun updateViews(
        context: Context,
        views: RemoteViews,
        widgetVO: WidgetVO
    ) {
        super.updateViews(context, views, widgetVO)

        val intent = Intent(context, WeatherMediumService::class.java)
        val bundle = Bundle()
        bundle.putSerializable("widget", widgetVO)
        intent.putExtra("widget", bundle)
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetVO.appWidgetId!!.toInt())
        intent.data = Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME))
        // The widget object is put in a Bundle under the key "widget", and that Bundle is stored
        // under the extra "widget", so the service has to read both levels with that key.
        views.setRemoteAdapter(R.id.lv_weather, intent)

        // appWidgetId must be non-null here, because !! throws otherwise. Without this
        // notification, an already bound list keeps its old rows.
        AppWidgetManager.getInstance(context)
            .notifyAppWidgetViewDataChanged(widgetVO.appWidgetId!!.toInt(), R.id.lv_weather)

        // 显示当前天气
        val cache = WeatherRepository.getInstance().getWeather()
        views.setTextViewText(R.id.tv_area, cache.city)
        views.setTextViewText(R.id.tv_temperature, "${cache.temperature}°")
        views.setTextViewText(R.id.tv_weather, cache.weather)

        val iconName = "widget_weather${cache.icon}"
        // For an icon value of 3 the lookup name is widget_weather3. getIdentifier returns 0 when
        // no such drawable exists, and then the image view is left unset.
        val iconResId = context.resources.getIdentifier(iconName, "drawable", context.packageName)
        if (iconResId != 0) views.setImageViewResource(R.id.iv_weather, iconResId)

        views.setTextViewText(R.id.tv_max, "${cache.maxTemperature}°")
        views.setTextViewText(R.id.tv_min, "${cache.minTemperature}°")
    }

    override fun getLayoutId(): Int = R.layout.widget_weather_medium

    override fun getTextViewIds(): List<Int> = listOf(
        R.id.tv_area,
        R.id.tv_temperature,
        R.id.tv_weather,
        R.id.tv_max,
        R.id.tv_min,
        R.id.tv_max_text,
        R.id.tv_min_text
    )
}
