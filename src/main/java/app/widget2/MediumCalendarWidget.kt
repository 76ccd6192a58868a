/*
 * Fills a medium calendar widget with a month grid supplied by CalendarMediumService and a header
 * showing today's day, month text, lunar text and a combined date line. The grid is rebound and
 * its data invalidated on every update, with WidgetVO passed to the service inside a "widget"
 * Bundle.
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

/**
 * 日历大部件
 */
class MediumCalendarWidget : BaseWidget() {

    override fun getLayoutId(): Int {
        return R.layout.widget_calendar_medium
    }

    override fun getTextViewIds(): List<Int>? {
        return listOf(
            R.id.tv_day, R.id.tv_month,
            R.id.tv_lunar, R.id.tv_date
        )
    }

    override fun updateViews(context: Context, views: RemoteViews, widgetVO: WidgetVO) {
        super.updateViews(context, views, widgetVO)
        val intent = Intent(context, CalendarMediumService::class.java)
        val bundle = Bundle()
        bundle.putSerializable("widget", widgetVO)
        intent.putExtra("widget", bundle)
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetVO.appWidgetId!!.toInt())
        intent.data = Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME))
        views.setRemoteAdapter(R.id.gv_calendar, intent)
        // notifyAppWidgetViewDataChanged makes the service's factory reload the grid; the non-null
        // assertion on appWidgetId throws if the id is missing.
        AppWidgetManager.getInstance(context)
            .notifyAppWidgetViewDataChanged(widgetVO.appWidgetId!!.toInt(), R.id.gv_calendar)

        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val monthStr = DateFormatter.getMonthText(month)
        // Puts the month text directly before the day, then a dot and the year, so day 5 reads as
        // the month text followed by "5." and the year.
        val dateStr = "${monthStr}${day}.${year}"

        views.setTextViewText(R.id.tv_day, calendar.get(Calendar.DAY_OF_MONTH).toString())
        views.setTextViewText(R.id.tv_month, monthStr)
        views.setTextViewText(R.id.tv_lunar, LunarUtil.getLunarText(calendar.timeInMillis))
        views.setTextViewText(R.id.tv_date, dateStr)
    }
}
