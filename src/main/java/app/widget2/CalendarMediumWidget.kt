/*
 * Medium calendar: a grid filled by CalendarMediumService through a remote adapter, plus header
 * texts for today taken from the device calendar. The base steps run first, so all six header
 * texts also get the theme colour.
 */
package app.widget2

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.RemoteViews
import app.core.DateFormatter
import com.fq.common.util.LunarUtil
import com.fq.widget.R
import com.fq.widget.service.CalendarMediumService
import com.fq.widget.vo.WidgetVO
import java.util.Calendar

class CalendarMediumWidget : BaseWidget() {

    override fun getLayoutId(): Int = R.layout.widget_calendar_2_medium

    override fun getTextViewIds(): List<Int>? {
        return listOf(
            R.id.tv_day,
            R.id.tv_week,
            R.id.tv_lunar,
            R.id.tv_date,
            R.id.tv_day_of_year,
            R.id.tv_week_of_year
        )
    }

    override fun updateViews(context: Context, views: RemoteViews, widget: WidgetVO) {
        super.updateViews(context, views, widget)
        val serviceIntent = Intent(context, CalendarMediumService::class.java)
        // The WidgetVO travels as a Serializable inside a Bundle, stored under the "widget" extra.
        serviceIntent.putExtra(
            "widget",
            Bundle().apply { putSerializable("widget", widget) }
        )
        serviceIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widget.appWidgetId!!.toInt())
        serviceIntent.data = Uri.parse(serviceIntent.toUri(Intent.URI_INTENT_SCHEME))
        views.setRemoteAdapter(R.id.gv_calendar, serviceIntent)
        // Tells the grid's adapter to reload, so the days refresh even when the adapter is already
        // bound.
        AppWidgetManager.getInstance(context)
            .notifyAppWidgetViewDataChanged(widget.appWidgetId!!.toInt(), R.id.gv_calendar)
        val calendar = Calendar.getInstance()
        // Moves Calendar's Sunday=1..Saturday=7 to a Monday-first index: Monday 2 gives 0,
        // Saturday 7 gives 5, Sunday 1 gives 6.
        val weekNo = (calendar[Calendar.DAY_OF_WEEK] + 5) % 7
        views.setTextViewText(R.id.tv_day, calendar.get(Calendar.DAY_OF_MONTH).toString())
        views.setTextViewText(R.id.tv_week, DateFormatter.getWeekName(weekNo))
        views.setTextViewText(R.id.tv_lunar, "农历${LunarUtil.getLunarDate(calendar.timeInMillis)}")
        views.setTextViewText(R.id.tv_date, DateFormatter.formatDate(calendar.timeInMillis, "yyyy年MM月"))
        views.setTextViewText(R.id.tv_day_of_year, "第${calendar.get(Calendar.DAY_OF_YEAR)}天")
        // WEEK_OF_YEAR follows the default locale's first day of the week, so the same date can
        // give another number on another locale.
        views.setTextViewText(R.id.tv_week_of_year, "第${calendar.get(Calendar.WEEK_OF_YEAR)}周")
    }

}
