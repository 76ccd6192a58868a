/*
 * Digital clock widget that fills a time view, a date text and a remote-adapter grid on each
 * update from BaseWidget. applyTimeFormat picks the clock pattern from hourStyle. updateViews
 * writes the date, binds gv_week to DigitalClockService with the widget data, then asks the host
 * to reload that grid.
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
import com.fq.widget.service.DigitalClockService
import com.fq.widget.vo.WidgetVO

/**
 * 数字时钟 Widget
 */
class DigitalClockWidget : BaseWidget() {

    override fun getViewIds() = listOf(R.id.tv_date, R.id.tv_time)
    override fun getLayoutId() = R.layout.widget_digital_clock

    override fun applyTimeFormat(views: RemoteViews, widgetVO: WidgetVO) {
        super.applyTimeFormat(views, widgetVO)
        // Both setters get the same pattern, so the style follows hourStyle whatever the device's
        // 24-hour setting: 24 shows 13:05:09, and any other value shows 01:05:09.
        val timeFormat = if (widgetVO.hourStyle == 24) "HH:mm:ss" else "hh:mm:ss"
        views.setCharSequence(R.id.tv_time, "setFormat12Hour", timeFormat)
        views.setCharSequence(R.id.tv_time, "setFormat24Hour", timeFormat)
    }

    override fun updateViews(context: Context, views: RemoteViews, widgetVO: WidgetVO) {
        super.updateViews(context, views, widgetVO)
        // date
        views.setTextViewText(R.id.tv_date, DateUtil.getCurrentDate("yyyy/MM/dd"))
        val dailyTimeIntent = Intent(context, DigitalClockService::class.java)
        val dailyTimeBundle = Bundle()
        // The WidgetVO goes as a Serializable inside a nested bundle under the key "widget", so it
        // travels to the service with the adapter intent.
        dailyTimeBundle.putSerializable("widget", widgetVO)
        dailyTimeIntent.putExtra("widget", dailyTimeBundle)
        // The id and a data Uri made from the intent keep each widget's adapter intent distinct,
        // so two clocks don't share one factory.
        dailyTimeIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetVO.appWidgetId!!.toInt())
        dailyTimeIntent.data = Uri.parse(dailyTimeIntent.toUri(Intent.URI_INTENT_SCHEME))
        views.apply {
            setRemoteAdapter(R.id.gv_week, dailyTimeIntent) // Adapter
        }
        val appWidgetManager = AppWidgetManager.getInstance(context)
        // Tells the host that gv_week's data changed, so it queries the adapter factory again for
        // fresh items.
        appWidgetManager.notifyAppWidgetViewDataChanged(widgetVO.appWidgetId?.toInt()!!, R.id.gv_week)
    }
}
