/*
 * Renders a small countdown widget: the WidgetVO text as the title, its endDate as a formatted
 * date and as a lunar date from LunarUtil.getLunarDateShort, and the whole days left until
 * endDate.
 */
package app.widget

import android.content.Context
import android.text.format.DateUtils
import android.widget.RemoteViews

import com.fq.common.util.DateUtil
import com.fq.common.util.LunarUtil
import com.fq.widget.R
import com.fq.widget.vo.WidgetVO

import java.util.Calendar

class CountdownDayWidget: BaseRemoteView() {
    override fun getTextViewIds(): List<Int>? {
        return listOf(R.id.tv_day, R.id.tv_title, R.id.tv_lunar_date)
    }

    override fun getLayoutRes(): Int {
        return R.layout.widget_countdown_day_2_small
    }

    override fun updateViews(context: Context, views: RemoteViews, widgetVO: WidgetVO) {
        super.updateViews(context, views, widgetVO)

        views.setTextViewText(R.id.tv_title, widgetVO.text)
        views.setTextViewText(R.id.tv_date, DateUtil.formatDateWithPattern(widgetVO.endDate, "yyyy年MM月dd日"))
        views.setTextViewText(R.id.tv_lunar_date, LunarUtil.getLunarDateShort(widgetVO.endDate))

        val now = Calendar.getInstance().timeInMillis
        var remainMs = widgetVO.endDate - now
        // A past endDate is clamped to zero remaining, so the count shows 0 rather than a negative
        // number.
        if (remainMs < 0) {
            remainMs = 0
        }

        // Remaining time rounded up to whole days
        val dayMillis = DateUtils.DAY_IN_MILLIS
        // This is ceiling division: 36 hours left gives 1 with a remainder, so 2; exactly 48 hours
        // gives 2; 0 ms gives 0.
        val count = if (remainMs % dayMillis == 0L) remainMs / dayMillis else remainMs / dayMillis + 1
        views.setTextViewText(R.id.tv_day, count.toString())
    }

}
