/*
 * Fills the small weather widget: a grid is bound to a remote adapter service that gets this
 * widget's data, and the header shows city, temperature, weather text and icon from the shared
 * weather repository. The adapter is told its data changed on each update, so the grid reloads
 * along with the header.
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
import com.fq.widget.service.Weather2SmallService
import com.fq.widget.vo.WidgetVO

class Weather2SmallRemoteView: BaseRemoteView() {

    override fun getTextViewIds(): List<Int> {
        return listOf(R.id.tv_area, R.id.tv_temperature, R.id.tv_weather)
    }

    override fun getLayoutRes(): Int {
        return R.layout.widget_weather_2_small
    }

    override fun updateViews(context: Context, views: RemoteViews, widgetVO: WidgetVO) {
        super.updateViews(context, views, widgetVO)
        val serviceIntent = Intent(context, Weather2SmallService::class.java)
        val extras = Bundle().also {
            it.putSerializable("widget", widgetVO)
        }
        // The WidgetVO is wrapped in a Bundle under "widget", and that Bundle is itself stored
        // under "widget", so the service reads a Bundle first.
        serviceIntent.putExtra("widget", extras)
        // appWidgetId must not be null here; the double bang throws otherwise.
        serviceIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetVO.appWidgetId!!.toInt())
        // Intent equality ignores extras, so turning the intent into a data URI makes each
        // widget's adapter intent distinct.
        serviceIntent.data = Uri.parse(serviceIntent.toUri(Intent.URI_INTENT_SCHEME))
        views.setRemoteAdapter(R.id.gv_weather, serviceIntent)
        // This makes the list service reload its items for this widget's grid.
        AppWidgetManager.getInstance(context).notifyAppWidgetViewDataChanged(
            widgetVO.appWidgetId!!.toInt(), R.id.gv_weather
        )

        val weather = WeatherRepository.getInstance().getWeather()
        views.setTextViewText(R.id.tv_area, weather.city)
        views.setTextViewText(R.id.tv_temperature, "${weather.temperature}°")
        views.setTextViewText(R.id.tv_weather, weather.weather)
        // getIdentifier returns 0 when no drawable has that name, e.g. widget_weather7 missing,
        // and the image is then left unchanged.
        val iconId = context.resources.getIdentifier("widget_weather${weather.icon}", "drawable", context.packageName)
        if (iconId != 0) views.setImageViewResource(R.id.iv_weather, iconId)
    }
}
