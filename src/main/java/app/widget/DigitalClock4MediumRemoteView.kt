/*
 * Fills the medium digital clock widget with the weekday and the current weather text after the
 * base class update. The weather comes from the shared repository instance, so it shows whatever
 * that repository last holds.
 */
package app.widget

import android.content.Context
import android.widget.RemoteViews
import com.fq.common.util.DateUtil
import com.fq.widget.R
import com.fq.widget.repo.WeatherRepository
import com.fq.widget.vo.WidgetVO
import java.util.Calendar

class DigitalClock4MediumRemoteView : BaseRemoteView() {

    override fun getTextViewIds(): List<Int> {
        return listOf(R.id.tv_hour, R.id.tv_minute, R.id.tv_week, R.id.tv_weather)
    }

    override fun getLayoutRes(): Int {
        return R.layout.widget_digital_clock_4_medium
    }

    override fun updateViews(context: Context, views: RemoteViews, widgetVO: WidgetVO) {
        super.updateViews(context, views, widgetVO)
        val calendar = Calendar.getInstance()
        // Weekday index starting with Monday = 0
        val weekId = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7
        // Example: Wednesday, DAY_OF_WEEK 4, becomes (4+5)%7 = 2.
        views.setTextViewText(R.id.tv_week, DateUtil.getChineseWeekday(weekId))
        views.setTextViewText(R.id.tv_weather, WeatherRepository.getInstance().getWeather().weather)
    }
}
