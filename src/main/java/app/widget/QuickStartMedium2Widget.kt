/*
 * Renders a medium launcher widget with six buttons. Each button opens a launch intent that
 * AppIntentFactory builds from a string code. applyEditorClick attaches one PendingIntent per
 * button, while updateViews adds nothing beyond the base update.
 */
package app.widget

import android.content.Context
import android.widget.RemoteViews

import androidx.annotation.IdRes

import app.util.AppIntentFactory
import com.fq.widget.R
import com.fq.widget.vo.WidgetVO

class QuickStartMedium2Widget: BaseRemoteView() {
    override fun getTextViewIds(): List<Int>? {
        return listOf(R.id.tv_payment_code, R.id.tv_take_bus_code, R.id.tv_wechat, R.id.tv_weibo, R.id.tv_health_code, R.id.tv_scan)
    }

    override fun getLayoutRes(): Int {
        return R.layout.widget_quick_start_2_medium
    }

    override fun applyEditorClick(context: Context, views: RemoteViews, widgetVO: WidgetVO) {
        // Each button passes its own view id and code, so both the request code appWidgetId +
        // viewId and the target intent differ per button.
        setClickPendingIntent(context, views, R.id.bt_payment_code, "ALI_PAY_CODE", widgetVO.appWidgetId!!.toInt())
        setClickPendingIntent(context, views, R.id.bt_take_bus_code, "ALI_BUS_CODE", widgetVO.appWidgetId!!.toInt())
        setClickPendingIntent(context, views, R.id.bt_wechat, "WX", widgetVO.appWidgetId!!.toInt())
        setClickPendingIntent(context, views, R.id.bt_weibo, "WEIBO", widgetVO.appWidgetId!!.toInt())
        setClickPendingIntent(context, views, R.id.bt_health_code, "ALI_HEALTH_CODE", widgetVO.appWidgetId!!.toInt())
        // A null appWidgetId throws at the first call, leaving no button wired.
        setClickPendingIntent(context, views, R.id.bt_scan, "ALI_SCAN", widgetVO.appWidgetId!!.toInt())
    }

    /**
     * This override only defers to the base class; clicks are wired in applyEditorClick instead.
     */
    override fun updateViews(context: Context, views: RemoteViews, widgetVO: WidgetVO) {
        super.updateViews(context, views, widgetVO)
    }

    // Request code combines widget id and view id so each button gets its own PendingIntent
    fun setClickPendingIntent(context: Context, views: RemoteViews, @IdRes viewId: Int, code: String, appWidgetId: Int) = views.setOnClickPendingIntent(viewId, createPendingIntent(context, appWidgetId + viewId, AppIntentFactory.getLaunchIntent(context, code), true))
}
