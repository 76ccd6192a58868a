/*
 * Renders a medium calendar widget: a grid fed by CalendarMediumService, plus today's day,
 * weekday, lunar date, month, day of year and week of year. After the base update, updateViews
 * binds the grid adapter, passing the WidgetVO as a Serializable inside a nested Bundle. It then
 * writes every text from one Calendar snapshot, so the fields agree with each other.
 */
package app.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.RemoteViews

import com.fq.common.util.DateUtil
import com.fq.common.util.LunarUtil
import com.fq.widget.R
import com.fq.widget.service.CalendarMediumService
import com.fq.widget.vo.WidgetVO

import java.util.Calendar

class CalendarMedium2Widget: BaseRemoteView() {
    override fun getTextViewIds(): List<Int>? {
        return listOf(R.id.tv_day, R.id.tv_week, R.id.tv_lunar, R.id.tv_date, R.id.tv_day_of_year, R.id.tv_week_of_year)
    }

    override fun getLayoutRes(): Int {
        return R.layout.widget_calendar_2_medium
    }

    override fun updateViews(context: Context, views: RemoteViews, widgetVO: WidgetVO) {
        super.updateViews(context, views, widgetVO)

        val intent = Intent(context, CalendarMediumService::class.java)
        val bundle = Bundle().apply { this.putSerializable("widget", widgetVO) }
        intent.putExtra("widget", bundle)
        // A per-widget data URI keeps each widget's adapter intent distinct.
        intent.data = Uri.fromParts("widget", widgetVO.appWidgetId.toString(), null)

        views.setRemoteAdapter(R.id.gv_calendar, intent)
        // Notifying after binding makes the factory reload its data, so the grid refreshes on
        // every update. The !! throws if appWidgetId is null.
        AppWidgetManager.getInstance(context).notifyAppWidgetViewDataChanged(widgetVO.appWidgetId!!.toInt(), R.id.gv_calendar)

        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so below Monday gives (2+5)%7 = 0 and
        // Sunday gives (1+5)%7 = 6.
        val calendar = Calendar.getInstance()
        // Weekday index starting at Monday = 0
        val week = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7

        views.setTextViewText(R.id.tv_day, calendar.get(Calendar.DAY_OF_MONTH).toString())
        views.setTextViewText(R.id.tv_week, DateUtil.getChineseWeekday(week))
        views.setTextViewText(R.id.tv_lunar, "农历" + LunarUtil.getLunarDate(calendar.timeInMillis))
        views.setTextViewText(R.id.tv_date, DateUtil.formatDateWithPattern(calendar.timeInMillis, "yyyy年MM月"))
        views.setTextViewText(R.id.tv_day_of_year, "第" + calendar.get(Calendar.DAY_OF_YEAR) + "天")
        // WEEK_OF_YEAR follows the default locale's week rules, so the same date can show
        // different numbers in different locales.
        views.setTextViewText(R.id.tv_week_of_year, "第" + calendar.get(Calendar.WEEK_OF_YEAR) + "周")
    }

}
