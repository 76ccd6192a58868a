/*
 * Fills the medium weather widget: a list is bound to a remote adapter service carrying this
 * widget's data, and the header shows city, temperature, weather text, icon and the day's high and
 * low from the shared weather repository. Each update notifies the adapter, so the list reloads
 * along with the header texts.
 */
package app.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.RemoteViews
import com.fq.widget.R
import com.fq.widget.repo.WeatherRepository
import com.fq.widget.service.WeatherMediumService
import com.fq.widget.vo.WidgetVO

class WeatherMediumRemoteView: BaseRemoteView() {

    override fun getTextViewIds(): List<Int> {
        return listOf(R.id.tv_area, R.id.tv_temperature, R.id.tv_weather,
            R.id.tv_max, R.id.tv_min, R.id.tv_max_text, R.id.tv_min_text)
    }

    override fun getLayoutRes(): Int {
        return R.layout.widget_weather_medium
    }

    override fun updateViews(context: Context, views: RemoteViews, widgetVO: WidgetVO) {
        super.updateViews(context, views, widgetVO)
        val serviceIntent = Intent(context, WeatherMediumService::class.java)
        val extras = Bundle().also {
            it.putSerializable("widget", widgetVO)
        }
        // The service receives a Bundle under "widget" whose own "widget" entry is the serialized
        // WidgetVO.
        serviceIntent.putExtra("widget", extras)
        // The double bang throws if the widget has no id.
        serviceIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetVO.appWidgetId!!.toInt())
        // Intents that differ only in extras compare equal, so the intent's own URI is set as its
        // data to keep each widget's adapter separate.
        serviceIntent.data = Uri.parse(serviceIntent.toUri(Intent.URI_INTENT_SCHEME))
        views.setRemoteAdapter(R.id.lv_weather, serviceIntent)
        // Triggers the list service to refresh its rows for this widget.
        AppWidgetManager.getInstance(context).notifyAppWidgetViewDataChanged(
            widgetVO.appWidgetId!!.toInt(), R.id.lv_weather
        )

        val weather = WeatherRepository.getInstance().getWeather()
        views.setTextViewText(R.id.tv_area, weather.city)
        views.setTextViewText(R.id.tv_temperature, "${weather.temperature}°")
        views.setTextViewText(R.id.tv_weather, weather.weather)
        // A weather icon value is appended to the drawable name; when no such drawable exists the
        // lookup gives 0 and the previous image stays.
        val iconId = context.resources.getIdentifier("widget_weather${weather.icon}", "drawable", context.packageName)
        if (iconId != 0) views.setImageViewResource(R.id.iv_weather, iconId)
        // High and low get a degree sign appended.
        views.setTextViewText(R.id.tv_max, "${weather.maxTemperature}°")
        views.setTextViewText(R.id.tv_min, "${weather.minTemperature}°")
    }
}
