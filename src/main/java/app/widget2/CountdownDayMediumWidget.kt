/*
 * Shows a medium countdown to the WidgetVO's endDate with its title, formatted date and remaining
 * days. The day count uses the same round-up rule as CountdownDaySmallWidget, but there is no
 * lunar date.
 */
package app.widget2

import android.content.Context
import android.widget.RemoteViews
import app.core.DateFormatter
import com.fq.widget.R
import com.fq.widget.vo.WidgetVO
import java.util.Calendar

/**
 * 倒计时日小部件
 */
class CountdownDayMediumWidget : BaseWidget() {

    override fun getLayoutId(): Int {
        return R.layout.widget_countdown_day_3_medium
    }

    override fun getTextViewIds(): List<Int>? {
        return listOf(
            R.id.tv_day, R.id.tv_unit,
            R.id.tv_title, R.id.tv_date
        )
    }

    override fun updateViews(context: Context, views: RemoteViews, widgetVO: WidgetVO) {
        super.updateViews(context, views, widgetVO)
        views.setTextViewText(R.id.tv_title, widgetVO.text) // 标题
        views.setTextViewText(
            R.id.tv_date,
            DateFormatter.format(widgetVO.endDate, "yyyy年MM月dd日")
        ) // 日期

        // 1秒=1000毫秒 1分=60秒 1时=60分钟 1天=24时=24*60分=24*60*60秒=24*60*60*1000毫秒
        val currentDate = Calendar.getInstance().timeInMillis
        // 结束日期大于当前时间
        val remainMs = widgetVO.endDate - currentDate
        // A negative span means the end date has passed, so it is clamped to 0.
        val total: Long = if (remainMs < 0) 0 else remainMs
        val dayTime = 24L * 60 * 60 * 1000  // 一天的时间
        // This is ceiling division: 25 hours left is 1 full day plus a remainder, so 2; exactly 48
        // hours gives 2.
        val day = if (total % dayTime == 0L) {
            total / dayTime // 满一天
        } else {
            total / dayTime + 1 // 不满一天
        }
        views.setTextViewText(R.id.tv_day, day.toString()) // 天
    }

}
