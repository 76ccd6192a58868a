/*
 * Fills the 1x1 weather widget with the current, maximum and minimum temperatures from the
 * WeatherRepository singleton. It writes each value as given, with no degree sign added, unlike
 * the medium weather widget.
 */
package app.widget

import android.content.Context
import android.widget.RemoteViews
import com.fq.widget.R
import com.fq.widget.repo.WeatherRepository
import com.fq.widget.vo.WidgetVO

class WeatherSmallRemoteView : BaseRemoteView() {

	override fun getTextViewIds(): List<Int> {
		return listOf(R.id.tv_temperature, R.id.tv_max, R.id.tv_min)
	}

	override fun getLayoutRes(): Int {
		return R.layout.widget_weather_1x1
	}

	override fun updateViews(context: Context, views: RemoteViews, widgetVO: WidgetVO) {
		super.updateViews(context, views, widgetVO)

		// The weather is read on every update, so the widget shows whatever the repository holds
		// at that moment.
		val weatherVO = WeatherRepository.getInstance().getWeather()
		views.setTextViewText(R.id.tv_temperature, weatherVO.temperature)

		views.setTextViewText(R.id.tv_max, weatherVO.maxTemperature)

		views.setTextViewText(R.id.tv_min, weatherVO.minTemperature)
	}
}
