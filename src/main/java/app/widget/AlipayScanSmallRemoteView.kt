/*
 * A small scan widget that recolors only tv_scan and replaces the base editor click with a launch
 * intent from AppIntentFactory for the key ALI_SCAN.
 */
package app.widget

import android.content.Context
import android.widget.RemoteViews

import app.util.AppIntentFactory

import com.fq.widget.R
import com.fq.widget.vo.WidgetVO

/**
 * 支付宝扫一扫 小号
 */
class AlipayScanSmallRemoteView : BaseRemoteView() {
    override fun getTextViewIds(): List<Int> {
        return listOf(R.id.tv_scan)
    }

    override fun getLayoutRes(): Int {
        return R.layout.widget_alipay_scan_small
    }

    override fun applyEditorClick(context: Context, views: RemoteViews, widgetVO: WidgetVO) {
        val intent = AppIntentFactory.getLaunchIntent(context, "ALI_SCAN")
        val pendingIntent =
            createPendingIntent(context, widgetVO.appWidgetId!!.toInt(), intent, true)
        views.setOnClickPendingIntent(R.id.iv_click, pendingIntent)
    }

    override fun updateViews(context: Context, views: RemoteViews, widgetVO: WidgetVO) {
        super.updateViews(context, views, widgetVO)

    }
}
