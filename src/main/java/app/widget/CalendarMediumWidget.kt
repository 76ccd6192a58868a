/*
 * Renders a medium calendar widget: a grid fed by CalendarMediumService, plus today's day number,
 * short month name, lunar date and a compact date line. updateViews runs the base update, binds
 * and refreshes the grid adapter, then writes the texts from one Calendar snapshot.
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

class CalendarMediumWidget: BaseRemoteView() {
    override fun getTextViewIds(): List<Int>? {
        return listOf(R.id.tv_day, R.id.tv_month, R.id.tv_lunar, R.id.tv_date)
    }

    override fun getLayoutRes(): Int {
        return R.layout.widget_calendar_medium
    }

    override fun updateViews(context: Context, views: RemoteViews, widgetVO: WidgetVO) {
        super.updateViews(context, views, widgetVO)

        val intent = Intent(context, CalendarMediumService::class.java)
        val bundle = Bundle().apply { this.putSerializable("widget", widgetVO) }
        intent.putExtra("widget", bundle)
        // The id extra must be set before toUri below. URI_INTENT_SCHEME encodes int extras into
        // the data URI, which makes the adapter intent differ for each widget even when intents
        // are compared without their extras.
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetVO.appWidgetId!!.toInt())
        intent.data = Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME))

        views.setRemoteAdapter(R.id.gv_calendar, intent)
        AppWidgetManager.getInstance(context).notifyAppWidgetViewDataChanged(widgetVO.appWidgetId!!.toInt(), R.id.gv_calendar)

        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        // MONTH is zero-based (January = 0), and that index is what getShortMonthName receives.
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val shortMonthName = DateUtil.getShortMonthName(month)
        // The month name and day are joined directly and a dot comes before the year, so day 5
        // yields the name, then "5.", then the year.
        val date = "$shortMonthName$day.$year"
        views.setTextViewText(R.id.tv_day, calendar.get(Calendar.DAY_OF_MONTH).toString())
        views.setTextViewText(R.id.tv_month, shortMonthName)
        views.setTextViewText(R.id.tv_lunar, LunarUtil.getLunarDate(calendar.timeInMillis))
        views.setTextViewText(R.id.tv_date, date)
    }

}
