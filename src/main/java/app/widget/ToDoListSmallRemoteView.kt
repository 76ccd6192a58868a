package app.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.RemoteViews
import com.fq.widget.R
import com.fq.widget.service.ToDoListSmallService
import com.fq.widget.vo.WidgetVO

class ToDoListSmallRemoteView : BaseRemoteView() {

	override fun getTextViewIds(): List<Int> {
		return listOf(R.id.tv_title)
	}

	override fun getLayoutRes(): Int {
		return R.layout.widget_to_do_list_small
	}

	override fun updateViews(context: Context, views: RemoteViews, widgetVO: WidgetVO) {
		super.updateViews(context, views, widgetVO)

		val intent = Intent(context, ToDoListSmallService::class.java).apply {
			val bundle = Bundle()
			bundle.putSerializable("widget", widgetVO)
			putExtra("widget", bundle)
			// appWidgetId is converted with toInt and must not be null.
			putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetVO.appWidgetId!!.toInt())
			// Without a distinct data URI, intents for different widgets would compare equal,
			// because extras do not count in that comparison.
			data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
		}
		views.setRemoteAdapter(R.id.lv_plan_list, intent)
		// Triggers the remote list to reload its items.
		AppWidgetManager.getInstance(context).notifyAppWidgetViewDataChanged(widgetVO.appWidgetId!!.toInt(), R.id.lv_plan_list)
	}
}
