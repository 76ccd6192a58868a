/*
 * Fills the small digital clock widget with today's date, weekday and lunar date, all taken from a
 * single Calendar read so the values agree with each other. The base class update runs before
 * these texts are set, using the view ids returned here.
 */
package app.widget

import android.content.Context
import android.widget.RemoteViews
import com.fq.common.util.DateUtil
import com.fq.common.util.LunarUtil
import com.fq.widget.R
import com.fq.widget.vo.WidgetVO
import java.util.Calendar

class DigitalClock2SmallRemoteView : BaseRemoteView() {

    override fun getTextViewIds(): List<Int> {
        return listOf(R.id.tv_date, R.id.tv_hour, R.id.tv_minute,
            R.id.tv_week, R.id.tv_lunar_date)
    }

    override fun getLayoutRes(): Int {
        return R.layout.widget_digital_clock_2_small
    }

    override fun updateViews(context: Context, views: RemoteViews, widgetVO: WidgetVO) {
        super.updateViews(context, views, widgetVO)
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH counts from 0, hence the added one.
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // Weekday index starting with Monday = 0
        val weekId = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7
        // The weekday mapping sends Saturday, DAY_OF_WEEK 7, to (7+5)%7 = 5. Year, month and day
        // are joined by dots without padding.
        views.setTextViewText(R.id.tv_date, "$year.$month.$day")
        views.setTextViewText(R.id.tv_week, DateUtil.getChineseWeekday(weekId))
        views.setTextViewText(R.id.tv_lunar_date, LunarUtil.getLunarDate(calendar.timeInMillis))
    }
}
