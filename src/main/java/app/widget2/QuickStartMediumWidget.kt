/*
 * Medium quick-launch panel of six buttons, each opening the intent ThirdPartyIntents builds for a
 * type key. It replaces the editor click with these bindings, so a tap never opens the editor. The
 * base background and the label colouring still apply.
 */
package app.widget2

import android.content.Context
import android.widget.RemoteViews
import androidx.annotation.IdRes
import app.util.settings.ThirdPartyIntents
import com.fq.widget.R
import com.fq.widget.vo.WidgetVO

/**
 * 快捷启动 中组件
 *
 * @see R.layout.widget_quick_start_2_medium
 */
class QuickStartMediumWidget : BaseWidget() {

    override fun getLayoutId(): Int = R.layout.widget_quick_start_2_medium

    override fun getTextViewIds(): List<Int>? {
        return listOf(
            R.id.tv_payment_code,
            R.id.tv_take_bus_code,
            R.id.tv_wechat,
            R.id.tv_weibo,
            R.id.tv_health_code,
            R.id.tv_scan
        )
    }

    override fun bindEditorClick(context: Context, views: RemoteViews, widget: WidgetVO) {
        bindButton(context, views, R.id.bt_payment_code, "ALI_PAY_CODE", widget.appWidgetId!!.toInt())
        bindButton(context, views, R.id.bt_take_bus_code, "ALI_BUS_CODE", widget.appWidgetId!!.toInt())
        bindButton(context, views, R.id.bt_wechat, "WX", widget.appWidgetId!!.toInt())
        bindButton(context, views, R.id.bt_weibo, "WEIBO", widget.appWidgetId!!.toInt())
        bindButton(context, views, R.id.bt_health_code, "ALI_HEALTH_CODE", widget.appWidgetId!!.toInt())
        bindButton(context, views, R.id.bt_scan, "ALI_SCAN", widget.appWidgetId!!.toInt())
    }

    /**
     * 绑定按钮事件
     */
    private fun bindButton(
        context: Context,
        views: RemoteViews,
        @IdRes buttonId: Int,
        type: String,
        appWidgetId: Int
    ) {
        // appWidgetId + buttonId gives each button its own request code. With one shared code, two
        // intents equal apart from extras would match one PendingIntent, and FLAG_UPDATE_CURRENT
        // would give both the last extras.
        val pendingIntent = createPendingIntent(
            context,
            appWidgetId + buttonId,
            ThirdPartyIntents.getIntentForType(context, type),
            true
        )
        views.setOnClickPendingIntent(buttonId, pendingIntent)
    }

    override fun updateViews(context: Context, views: RemoteViews, widget: WidgetVO) {
        super.updateViews(context, views, widget)
    }

}
