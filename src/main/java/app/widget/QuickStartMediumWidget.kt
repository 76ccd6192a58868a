/*
 * Renders a medium launcher widget with four buttons, a subset of QuickStartMedium2Widget's. Each
 * button is bound to a launch intent built by AppIntentFactory from a string code.
 * applyEditorClick wires the buttons, and updateViews adds nothing beyond the base update.
 */
package app.widget

import android.content.Context
import android.widget.RemoteViews

import androidx.annotation.IdRes

import app.util.AppIntentFactory
import com.fq.widget.R
import com.fq.widget.vo.WidgetVO

class QuickStartMediumWidget: BaseRemoteView() {
    override fun getTextViewIds(): List<Int>? {
        return listOf(R.id.tv_payment_code, R.id.tv_take_bus_code, R.id.tv_wechat, R.id.tv_weibo)
    }

    override fun getLayoutRes(): Int {
        return R.layout.widget_quick_start_medium
    }

    override fun applyEditorClick(context: Context, views: RemoteViews, widgetVO: WidgetVO) {
        // With widget id 7 and view id v, the request code is 7 + v, so two widgets of this kind
        // get different codes for the same button.
        setClickPendingIntent(context, views, R.id.bt_payment_code, "ALI_PAY_CODE", widgetVO.appWidgetId!!.toInt())
        setClickPendingIntent(context, views, R.id.bt_take_bus_code, "ALI_BUS_CODE", widgetVO.appWidgetId!!.toInt())
        setClickPendingIntent(context, views, R.id.bt_wechat, "WX", widgetVO.appWidgetId!!.toInt())
        setClickPendingIntent(context, views, R.id.bt_weibo, "WEIBO", widgetVO.appWidgetId!!.toInt())
    }

    override fun updateViews(context: Context, views: RemoteViews, widgetVO: WidgetVO) {
        super.updateViews(context, views, widgetVO)
    }

    // Request code combines widget id and view id so each button gets its own PendingIntent
    private fun setClickPendingIntent(context: Context, views: RemoteViews, @IdRes viewId: Int, code: String, appWidgetId: Int) = views.setOnClickPendingIntent(viewId, createPendingIntent(context, appWidgetId + viewId, AppIntentFactory.getLaunchIntent(context, code), true))

}
