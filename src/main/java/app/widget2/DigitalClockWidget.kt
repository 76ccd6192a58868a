/*
 * Drives the digital clock widget. applyExtras fixes the clock's text pattern. updateViews writes
 * the date and binds a grid to a remote adapter service that receives the widget object.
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
import com.fq.widget.service.DigitalClockService
import com.fq.widget.vo.WidgetVO

class DigitalClockWidget : BaseWidget() {

    override fun applyExtras(
        views: RemoteViews,
        widgetVO: WidgetVO
    ) {
        super.applyExtras(views, widgetVO)
        // An hourStyle of exactly 24 selects HH (0–23). Any other value selects hh (1–12), with no
        // AM/PM marker in the pattern.
        val format = if (widgetVO.hourStyle == 24) "HH:mm:ss" else "hh:mm:ss"
        // Both format setters get the same pattern, so the system's 12/24-hour preference cannot
        // override the chosen style.
        views.setCharSequence(R.id.tv_time, "setFormat12Hour", format)
        views.setCharSequence(R.id.tv_time, "setFormat24Hour", format)
    }

    override fun updateViews(
        context: Context,
        views: RemoteViews,
        widgetVO: WidgetVO
    ) {
        super.updateViews(context, views, widgetVO)

        // 设置日期
        views.setTextViewText(R.id.tv_date, DateFormatter.formatNow("yyyy/MM/dd"))

        // 设置适配器
        val intent = Intent(context, DigitalClockService::class.java)
        val bundle = Bundle()
        bundle.putSerializable("widget", widgetVO)
        // Uses the same nesting as the weather list: a Bundle under the extra "widget" that holds
        // the widget object under the key "widget".
        intent.putExtra("widget", bundle)
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetVO.appWidgetId!!.toInt())
        intent.data = Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME))
        views.setRemoteAdapter(R.id.gv_week, intent)

        // Forces the grid's adapter to reload on each update. A null appWidgetId throws here.
        AppWidgetManager.getInstance(context)
            .notifyAppWidgetViewDataChanged(widgetVO.appWidgetId!!.toInt(), R.id.gv_week)
    }

    override fun getLayoutId(): Int = R.layout.widget_digital_clock

    override fun getTextViewIds(): List<Int> = listOf(
        R.id.tv_date,
        R.id.tv_time
    )
}
