/*
 * Builds a small widget whose tap opens the third-party intent for the "WX_SCAN" type. It keeps
 * the base rendering and replaces only the click binding.
 */
package app.widget2

import android.content.Context
import android.widget.RemoteViews
import app.util.settings.ThirdPartyIntents
import com.fq.widget.R
import com.fq.widget.vo.WidgetVO

class WechatScanWidget : BaseWidget() {

    override fun updateViews(
        context: Context,
        views: RemoteViews,
        widgetVO: WidgetVO
    ) {
        super.updateViews(context, views, widgetVO)
    }

    override fun bindEditorClick(
        context: Context,
        views: RemoteViews,
        widgetVO: WidgetVO
    ) {
        // The base editor click binding is not called, so tapping iv_click leads only to this
        // intent.
        val intent = ThirdPartyIntents.getIntentForType(context, "WX_SCAN")

        // 创建PendingIntent
        val pendingIntent = createPendingIntent(context, widgetVO.appWidgetId!!.toInt(), intent, true)
        views.setOnClickPendingIntent(R.id.iv_click, pendingIntent)
    }

    override fun getLayoutId(): Int = R.layout.widget_wechat_scan_small

    override fun getTextViewIds(): List<Int> = listOf(
        R.id.tv_scan
    )
}
