/*
 * Counts down to the WidgetVO's endDate, showing its title, its Gregorian and lunar dates, and the
 * remaining days rounded up.
 */
package app.widget2

import android.content.Context
import android.widget.RemoteViews
import app.core.DateFormatter
import com.fq.common.util.LunarUtil
import com.fq.widget.R
import com.fq.widget.vo.WidgetVO
import java.util.Calendar

/**
 * 倒计时日小部件
 */
class CountdownDaySmallWidget : BaseWidget() {

    override fun getLayoutId(): Int {
        return R.layout.widget_countdown_day_2_small
    }

    override fun getTextViewIds(): List<Int>? {
        return listOf(
            R.id.tv_day,
            R.id.tv_title, R.id.tv_lunar_date
        )
    }

    override fun updateViews(context: Context, views: RemoteViews, widgetVO: WidgetVO) {
        super.updateViews(context, views, widgetVO)
        views.setTextViewText(R.id.tv_title, widgetVO.text) // 标题
        views.setTextViewText(
            R.id.tv_date,
            DateFormatter.format(widgetVO.endDate, "yyyy年MM月dd日")
        ) // 日期
        views.setTextViewText(R.id.tv_lunar_date, LunarUtil.getLunarDate(widgetVO.endDate))

        // 1秒=1000毫秒 1分=60秒 1时=60分钟 1天=24时=24*60分=24*60*60秒=24*60*60*1000毫秒
        val currentDate = Calendar.getInstance().timeInMillis
        // 结束日期大于当前时间
        val remainMs = widgetVO.endDate - currentDate
        // A past endDate is clamped to zero, so the counter stops at 0 instead of going negative.
        val total: Long = if (remainMs < 0) 0 else remainMs
        val dayTime = 24L * 60 * 60 * 1000  // 一天的时间
        // Any partial day counts as a full one: 36 hours left gives 1 + 1 = 2, exactly 72 hours
        // gives 3, and a clamped 0 gives 0.
        val day = if (total % dayTime == 0L) {
            total / dayTime // 满一天
        } else {
            total / dayTime + 1 // 不满一天
        }
        views.setTextViewText(R.id.tv_day, day.toString()) // 天
    }

}
