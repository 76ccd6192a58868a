/*
 * Renders a small month widget with two grids, one fed by Calendar3SmallService and one by
 * Calendar3WeekSmallService, plus the month name. updateViews runs the base update, binds and
 * refreshes each grid adapter in turn, then sets the month text. Both adapter intents carry the
 * same WidgetVO bundle and widget id.
 */
package app.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.RemoteViews

import com.fq.common.util.DateUtil
import com.fq.widget.R
import com.fq.widget.service.Calendar3SmallService
import com.fq.widget.service.Calendar3WeekSmallService
import com.fq.widget.vo.WidgetVO

import java.util.Calendar

class CalendarSmall3Widget: BaseRemoteView() {
    override fun getTextViewIds(): List<Int>? {
        return listOf(R.id.tv_month)
    }

    override fun getLayoutRes(): Int {
        return R.layout.widget_calendar_3_small
    }

    override fun updateViews(context: Context, views: RemoteViews, widgetVO: WidgetVO) {
        super.updateViews(context, views, widgetVO)

        val intent = Intent(context, Calendar3SmallService::class.java)
        val bundle = Bundle().apply { putSerializable("widget", widgetVO) }

        intent.putExtra("widget", bundle)
        // Setting the id extra before toUri puts it into the data URI, so this intent differs for
        // each widget when intents are compared without extras.
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetVO.appWidgetId!!.toInt())
        intent.data = Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME))

        views.setRemoteAdapter(R.id.gv_calendar, intent)
        AppWidgetManager.getInstance(context).notifyAppWidgetViewDataChanged(widgetVO.appWidgetId!!.toInt(), R.id.gv_calendar)

        val weekIntent = Intent(context, Calendar3WeekSmallService::class.java)
        val weekBundle = Bundle().apply { putSerializable("widget", widgetVO) }
        weekIntent.putExtra("widget", weekBundle)
        weekIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetVO.appWidgetId!!.toInt())
        // The week intent names a different service, so its URI differs from the month grid's even
        // for the same widget.
        weekIntent.data = Uri.parse(weekIntent.toUri(Intent.URI_INTENT_SCHEME))
        views.setRemoteAdapter(R.id.gv_week, weekIntent)
        AppWidgetManager.getInstance(context).notifyAppWidgetViewDataChanged(widgetVO.appWidgetId!!.toInt(), R.id.gv_week)

        val calendar = Calendar.getInstance()
        // MONTH is zero-based, with January = 0.
        views.setTextViewText(R.id.tv_month, DateUtil.getChineseMonthName(calendar.get(Calendar.MONTH)))
    }
}
