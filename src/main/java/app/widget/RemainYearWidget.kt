package app.widget

import android.content.Context
import android.widget.RemoteViews

import com.fq.widget.R
import com.fq.widget.vo.WidgetVO

import java.util.Calendar

/**
 * Shows the year and how much of it has passed, as a six-decimal percent and a bar.
 */
class RemainYearWidget: BaseRemoteView() {

    override fun getTextViewIds(): List<Int>? {
        return listOf(R.id.tv_year, R.id.tv_percent, R.id.tv_passed)
    }

    override fun getLayoutRes(): Int {
        return R.layout.widget_remain_time_2_small
    }

    override fun updateViews(context: Context, views: RemoteViews, widgetVO: WidgetVO) {
        super.updateViews(context, views, widgetVO)

        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR)
        val currentDay = calendar.get(Calendar.DAY_OF_YEAR)
        // getActualMaximum follows the current year: 365 in a common year, 366 in a leap
        // year.
        val totalDays = calendar.getActualMaximum(Calendar.DAY_OF_YEAR)
        views.setTextViewText(R.id.tv_year, currentYear.toString())

        // Today counts as passed. For example, day 183 of a leap year gives 183*100/366 = 50.0.
        val percent = (currentDay * 100.0f) / totalDays
        views.setTextViewText(R.id.tv_percent, String.format("%.6f%%", percent))
        // toInt truncates, so 99.9 shows as 99 out of 100.
        views.setProgressBar(R.id.pb_year, 100, percent.toInt(), false)
    }
}
