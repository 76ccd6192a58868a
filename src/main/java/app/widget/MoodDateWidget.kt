/*
 * Shows today's weekday and its date as yyyy.MM.dd, both read from one Calendar instance on each
 * update.
 */
package app.widget

import android.content.Context
import android.widget.RemoteViews
import com.fq.common.util.DateUtil
import com.fq.widget.R
import com.fq.widget.vo.WidgetVO
import java.util.Calendar

/**
 * 星期日期 Widget
 */
class MoodDateWidget : BaseWidget() {

    override fun getViewIds() = listOf(R.id.tv_week, R.id.tv_date)

    override fun getLayoutId() = R.layout.widget_mood_date_medium

    override fun updateViews(context: Context, views: RemoteViews, widgetVO: WidgetVO) {
        super.updateViews(context, views, widgetVO)
        // 星期
        val calendar = Calendar.getInstance()
        // Shifts Calendar's Sunday-first numbering so Monday is 0 and Sunday is 6. Monday (2)
        // gives (2+5)%7 = 0, and Sunday (1) gives 6.
        val weekdayIndex = (calendar[Calendar.DAY_OF_WEEK] + 5) % 7
        views.setTextViewText(R.id.tv_week, DateUtil.weekdayName(weekdayIndex))
        // 日期
        val date = calendar.timeInMillis
        views.setTextViewText(R.id.tv_date, DateUtil.format(date, "yyyy.MM.dd"))
    }
}
