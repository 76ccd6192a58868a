/*
 * Writes the weekday name and the cached weather description onto the medium clock layout after
 * the base rendering. The hour and minute ids are listed but are not written in this class.
 */
package app.widget2

import android.content.Context
import android.widget.RemoteViews
import app.core.DateFormatter
import com.fq.widget.repo.WeatherRepository
import com.fq.widget.R
import com.fq.widget.vo.WidgetVO
import java.util.Calendar

class DigitalClock4MediumWidget : BaseWidget() {

    override fun updateViews(
        context: Context,
        views: RemoteViews,
        widgetVO: WidgetVO
    ) {
        super.updateViews(context, views, widgetVO)

        // Gives a Monday-first index: (DAY_OF_WEEK + 5) % 7 turns Monday 2 into 0 and Sunday 1
        // into 6.
        val weekIndex = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7

        views.setTextViewText(R.id.tv_week, DateFormatter.getWeekName(weekIndex))

        // 显示当前天气
        val cache = WeatherRepository.getInstance().getWeather()
        // Only the weather text is shown, and the cached temperature and icon are not used by this
        // layout.
        views.setTextViewText(R.id.tv_weather, cache.weather)
    }

    override fun getLayoutId(): Int = R.layout.widget_digital_clock_4_medium

    override fun getTextViewIds(): List<Int> = listOf(
        R.id.tv_hour,
        R.id.tv_minute,
        R.id.tv_week,
        R.id.tv_weather
    )
}
