/*
 * Single-button scan shortcut that keeps the base background and the colouring of tv_scan. A tap
 * launches the intent ThirdPartyIntents returns for "ALI_SCAN" and never opens the editor.
 */
package app.widget2

import android.content.Context
import android.widget.RemoteViews
import app.util.settings.ThirdPartyIntents
import com.fq.widget.R
import com.fq.widget.vo.WidgetVO

class AlipayScanWidget : BaseWidget() {

    override fun getLayoutId(): Int = R.layout.widget_alipay_scan_small

    override fun getTextViewIds(): List<Int> = listOf(R.id.tv_scan)

    override fun updateViews(context: Context, views: RemoteViews, widget: WidgetVO) {
        super.updateViews(context, views, widget)
    }

    override fun bindEditorClick(context: Context, views: RemoteViews, widget: WidgetVO) {
        val intent = ThirdPartyIntents.getIntentForType(context, "ALI_SCAN")
        // The widget id is the request code, which keeps one PendingIntent per widget instance.
        val pendingIntent =
            createPendingIntent(context, widget.appWidgetId!!.toInt(), intent, true)
        views.setOnClickPendingIntent(R.id.iv_click, pendingIntent)
    }
}
