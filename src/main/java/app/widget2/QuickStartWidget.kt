/*
 * Sets up a medium widget with four buttons, each launching a third-party action chosen by a type
 * key, and each with its own PendingIntent derived from the widget's id. updateViews only defers
 * to the base class, so all behaviour here lies in the click bindings.
 */
package app.widget2

import android.content.Context
import android.widget.RemoteViews
import androidx.annotation.IdRes
import app.util.settings.ThirdPartyIntents
import com.fq.widget.R
import com.fq.widget.vo.WidgetVO

/**
 * 快速打开小部件
 */
class QuickStartWidget : BaseWidget() {

    override fun getLayoutId(): Int {
        return R.layout.widget_quick_start_medium
    }

    override fun getTextViewIds(): List<Int>? {
        return listOf(
            R.id.tv_payment_code, R.id.tv_take_bus_code,
            R.id.tv_wechat, R.id.tv_weibo
        )
    }

    override fun bindEditorClick(context: Context, views: RemoteViews, widgetVO: WidgetVO) {
        // appWidgetId is asserted non-null here; a null id throws before any button is bound.
        setClickIntent(context, views, R.id.bt_payment_code, "ALI_PAY_CODE", widgetVO.appWidgetId!!.toInt())
        setClickIntent(context, views, R.id.bt_take_bus_code, "ALI_BUS_CODE", widgetVO.appWidgetId!!.toInt())
        setClickIntent(context, views, R.id.bt_wechat, "WX", widgetVO.appWidgetId!!.toInt())
        setClickIntent(context, views, R.id.bt_weibo, "WEIBO", widgetVO.appWidgetId!!.toInt())
    }

    fun setClickIntent(
        context: Context, views: RemoteViews,
        @IdRes viewId: Int, type: String, appWidgetId: Int
    ) {
        val intent = ThirdPartyIntents.getIntentForType(context, type)
        // The request code adds the widget id to the view id, so the four buttons of one widget
        // get distinct codes and their PendingIntents do not overwrite one another.
        val pendingIntent = createPendingIntent(context, appWidgetId + viewId, intent, true)
        views.setOnClickPendingIntent(viewId, pendingIntent)
    }

    override fun updateViews(context: Context, views: RemoteViews, widgetVO: WidgetVO) {
        super.updateViews(context, views, widgetVO)
    }
}
