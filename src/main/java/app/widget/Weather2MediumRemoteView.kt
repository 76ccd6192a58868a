/*
 * Fills the medium weather widget. It first binds lv_weather to Weather2MediumService with a
 * per-widget intent and requests a reload. It then writes the current conditions from
 * WeatherRepository's singleton: city, temperature with a degree sign, weather text, an icon, and
 * wind speed, humidity and UV values. Each value is written as the repository returns it, with the
 * unit added here.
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
import com.fq.widget.service.Weather2MediumService
import com.fq.widget.vo.WidgetVO

class Weather2MediumRemoteView : BaseRemoteView() {

	override fun getTextViewIds(): List<Int> {
		return listOf(R.id.tv_area, R.id.tv_temperature, R.id.tv_weather, R.id.tv_wind_speed, R.id.tv_wind_speed_value, R.id.tv_humidity, R.id.tv_humidity_value, R.id.tv_ultraviolet_light, R.id.tv_ultraviolet_light_value)
	}

	override fun getLayoutRes(): Int {
		return R.layout.widget_weather_2_medium
	}

	override fun updateViews(context: Context, views: RemoteViews, widgetVO: WidgetVO) {
		super.updateViews(context, views, widgetVO)

		val intent = Intent(context, Weather2MediumService::class.java).apply {
			val bundle = Bundle()
			bundle.putSerializable("widget", widgetVO)
			putExtra("widget", bundle)
			putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetVO.appWidgetId!!.toInt())
			// Encoding the intent into its data URI keeps adapters separate per widget id.
			data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
		}
		views.setRemoteAdapter(R.id.lv_weather, intent)
		// Refreshes the list each time the widget updates, before the current-conditions views are
		// filled.
		AppWidgetManager.getInstance(context).notifyAppWidgetViewDataChanged(widgetVO.appWidgetId!!.toInt(), R.id.lv_weather)

		val weatherVO = WeatherRepository.getInstance().getWeather()
		views.setTextViewText(R.id.tv_area, weatherVO.city)

		views.setTextViewText(R.id.tv_temperature, "${weatherVO.temperature}°")

		views.setTextViewText(R.id.tv_weather, weatherVO.weather)

		// The drawable name is built from the icon value. For example, an icon of 3 looks up
		// widget_weather3.
		val iconId = context.resources.getIdentifier("widget_weather${weatherVO.icon}", "drawable", context.packageName)
		// getIdentifier returns 0 when no such drawable exists, so the image keeps whatever the
		// layout set.
		if (iconId != 0) {
			views.setImageViewResource(R.id.iv_weather, iconId)
		}

		// The unit suffix is appended here, so windSpeed must hold only the number.
		views.setTextViewText(R.id.tv_wind_speed_value, "${weatherVO.windSpeed}米/秒")

		views.setTextViewText(R.id.tv_humidity_value, "${weatherVO.humidity}%")

		views.setTextViewText(R.id.tv_ultraviolet_light_value, weatherVO.ultravioletLight)
	}
}
