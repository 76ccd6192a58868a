/*
 * Renders a small calendar widget with two collection views, a month grid and a week strip, each
 * fed by its own RemoteViewsService, plus a month title. For each grid it wraps the WidgetVO in a
 * Bundle under "widget", binds the service intent as the remote adapter, then asks
 * AppWidgetManager to reload that view so its factory rebuilds the items on every update.
 */
package app.widget2

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.RemoteViews
import app.core.DateFormatter
import com.fq.widget.R
import com.fq.widget.service.Calendar3SmallService
import com.fq.widget.service.Calendar3WeekSmallService
import com.fq.widget.vo.WidgetVO
import java.util.Calendar

/**
 * 日历小部件
 */
class CalendarThreeSmallWidget : BaseWidget() {

    override fun getLayoutId(): Int {
        return R.layout.widget_calendar_3_small
    }

    override fun getTextViewIds(): List<Int>? {
        return listOf(
            R.id.tv_month
        )
    }

    override fun updateViews(context: Context, views: RemoteViews, widgetVO: WidgetVO) {
        super.updateViews(context, views, widgetVO)
        // 本月
        val intent = Intent(context, Calendar3SmallService::class.java)
        val bundle = Bundle()
        bundle.putSerializable("widget", widgetVO)
        intent.putExtra("widget", bundle)
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetVO.appWidgetId!!.toInt())
        intent.data = Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME))
        // Because the serializable WidgetVO sits inside a Bundle, the service side has to read the
        // "widget" bundle extra before it can reach the object.
        views.setRemoteAdapter(R.id.gv_calendar, intent)
        AppWidgetManager.getInstance(context)
            .notifyAppWidgetViewDataChanged(widgetVO.appWidgetId!!.toInt(), R.id.gv_calendar)
        // 周日历
        val calendarIntent = Intent(context, Calendar3WeekSmallService::class.java)
        val calendarBundle = Bundle()
        calendarBundle.putSerializable("widget", widgetVO)
        calendarIntent.putExtra("widget", calendarBundle)
        calendarIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetVO.appWidgetId!!.toInt())
        calendarIntent.data = Uri.parse(calendarIntent.toUri(Intent.URI_INTENT_SCHEME))
        views.setRemoteAdapter(R.id.gv_week, calendarIntent)
        AppWidgetManager.getInstance(context)
            .notifyAppWidgetViewDataChanged(widgetVO.appWidgetId!!.toInt(), R.id.gv_week)
        // 标题
        val calendar = Calendar.getInstance()
        // Calendar.MONTH is zero-based, with January as 0, and is passed to getMonthName
        // unchanged.
        val month = calendar.get(Calendar.MONTH)
        views.setTextViewText(R.id.tv_month, DateFormatter.getMonthName(month))
    }
}
