/*
 * Renders the 4X2 "digital clock 3" widget (3021): time, weekday, date and lunar date beside the
 * battery level and the cached weather, the same content as the editor's DigitalClock3MediumView.
 * WidgetUpdateService redraws it every minute and on battery changes.
 */
package app.weatherwidget

import android.content.Context
import android.widget.RemoteViews
import app.util.BatteryLevelReader
import app.util.WeatherIconMapper
import app.widget2.BaseWidget
import com.fq.common.util.DateUtil
import com.fq.common.util.LunarUtil
import com.fq.widget.R
import com.fq.widget.repo.WeatherRepository
import com.fq.widget.vo.WidgetVO
import java.util.Calendar

/**
 * Only the fields this widget shows are written here; the rest of the drawing is left to
 * BaseWidget.updateViews, called first.
 */
class Weather3MediumWidget : BaseWidget() {

    override fun getLayoutId(): Int = R.layout.widget_digital_clock_3_medium

    override fun getTextViewIds(): List<Int> = listOf(
        R.id.tv_time, R.id.tv_am, R.id.tv_week, R.id.tv_date, R.id.tv_lunar_date,
        R.id.tv_battery, R.id.tv_weather, R.id.tv_temperature, R.id.tv_temperature_range,
        R.id.tv_humidity
    )

    override fun updateViews(context: Context, views: RemoteViews, widget: WidgetVO) {
        // The base class runs first, so any text it writes into the same views is replaced by the
        // values set below.
        super.updateViews(context, views, widget)
        // One Calendar snapshot feeds every time and date field, so they cannot disagree if the
        // minute turns during the update.
        val calendar = Calendar.getInstance()
        // Calendar.HOUR runs 0–11, so noon and midnight both arrive as 0 and are shown as 12; at
        // 12:05 PM this gives "12:05" with "PM" below.
        var hour = calendar.get(Calendar.HOUR)
        if (hour == 0) {
            hour = 12
        }
        // Both parts are zero-padded to two digits, so 9:05 shows as "09:05".
        views.setTextViewText(R.id.tv_time, String.format("%02d:%02d", hour, calendar.get(Calendar.MINUTE)))
        views.setTextViewText(R.id.tv_am, if (calendar.get(Calendar.AM_PM) == Calendar.AM) "AM" else "PM")
        views.setTextViewText(R.id.tv_date, DateUtil.formatDate(calendar.timeInMillis))
        views.setTextViewText(R.id.tv_week, DateUtil.formatDateWithPattern(calendar.timeInMillis, "EEEE"))
        views.setTextViewText(R.id.tv_lunar_date, LunarUtil.getLunarDate(calendar.timeInMillis))

        views.setTextViewText(R.id.tv_battery, "${BatteryLevelReader.getBatteryLevel(context)}%")
        val weather = WeatherRepository.getInstance().getWeather()
        views.setTextViewText(R.id.tv_weather, weather.weather)
        views.setTextViewText(R.id.tv_temperature, "${weather.temperature}℃")
        // Highest first, then lowest: a maximum of 30 and a minimum of 22 show as "30°/22°".
        views.setTextViewText(R.id.tv_temperature_range, "${weather.maxTemperature}°/${weather.minTemperature}°")
        views.setTextViewText(R.id.tv_humidity, weather.humidity)
        val iconRes = WeatherIconMapper.getWeatherIconRes(weather.icon)
        // A result of 0 means no icon resource was found, and then no icon is set on the image
        // view.
        if (iconRes != 0) {
            views.setImageViewResource(R.id.iv_weather, iconRes)
        }
    }
}
