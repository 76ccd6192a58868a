/*
 * Makes the small scan widget open the launch intent built for "WX_SCAN" when tapped, replacing
 * the editor click that the base class would install.
 */
package app.widget

import android.content.Context
import android.widget.RemoteViews
import app.util.AppIntentFactory
import com.fq.widget.R
import com.fq.widget.vo.WidgetVO

class WechatScanSmallRemoteView : BaseRemoteView() {

    override fun getTextViewIds(): List<Int> {
        return listOf(R.id.tv_scan)
    }

    override fun getLayoutRes(): Int {
        return R.layout.widget_wechat_scan_small
    }

    /**
     * Overrides the base click handling, so tapping the widget never opens the editor.
     */
    override fun applyEditorClick(context: Context, views: RemoteViews, widgetVO: WidgetVO) {
        val intent = AppIntentFactory.getLaunchIntent(
            context, "WX_SCAN"
        )
        // The widget id serves as the request code, keeping each widget's pending intent separate.
        val pendingIntent = createPendingIntent(
            context, widgetVO.appWidgetId!!.toInt(), intent, true
        )
        views.setOnClickPendingIntent(R.id.iv_click, pendingIntent)
    }

    /**
     * Adds nothing beyond the base class update.
     */
    override fun updateViews(context: Context, views: RemoteViews, widgetVO: WidgetVO) {
        super.updateViews(context, views, widgetVO)
    }
}
