/*
 * Shows the current year and how much of it has passed, both as a six-decimal percentage and as a
 * progress bar out of 100, computed from the current day of year over that year's length.
 */
package app.widget2

import android.content.Context
import android.widget.RemoteViews
import com.fq.widget.R
import com.fq.widget.vo.WidgetVO
import java.util.Calendar

/**
 * 进度条小部件
 */
class YearProgressWidget : BaseWidget() {

    override fun getLayoutId(): Int {
        return R.layout.widget_remain_time_2_small
    }

    override fun getTextViewIds(): List<Int>? {
        return listOf(
            R.id.tv_year, R.id.tv_percent,
            R.id.tv_passed
        )
    }

    override fun updateViews(context: Context, views: RemoteViews, widgetVO: WidgetVO) {
        super.updateViews(context, views, widgetVO)
        // 日期
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val day = calendar.get(Calendar.DAY_OF_YEAR)
        val maxDays = calendar.getActualMaximum(Calendar.DAY_OF_YEAR)
        views.setTextViewText(R.id.tv_year, year.toString())
        // Dividing by the actual maximum handles leap years. Day 73 of 365 gives 20.0, shown as
        // "20.000000%", while the bar gets the truncated 20; on the last day the result is exactly
        // 100.
        val progress = (day * 100f) / maxDays // 0~100
        views.setTextViewText(R.id.tv_percent, String.format("%.6f%%", progress))
        // 进度条
        views.setProgressBar(R.id.pb_year, 100, progress.toInt(), false)
    }
}
