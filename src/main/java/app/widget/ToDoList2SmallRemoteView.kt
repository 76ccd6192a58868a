package app.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.RemoteViews
import com.fq.common.util.DateUtil
import com.fq.widget.R
import com.fq.widget.service.ToDoList2SmallService
import com.fq.widget.vo.WidgetVO
import java.util.Calendar

class ToDoList2SmallRemoteView : BaseRemoteView() {

	override fun getTextViewIds(): List<Int> {
		return listOf(R.id.tv_date)
	}

	override fun getLayoutRes(): Int {
		return R.layout.widget_to_do_list_2_small
	}

	override fun updateViews(context: Context, views: RemoteViews, widgetVO: WidgetVO) {
		super.updateViews(context, views, widgetVO)

		val calendar = Calendar.getInstance()
		val day = calendar.get(Calendar.DAY_OF_MONTH)
		// The zero-based Calendar month index is passed through unchanged, so index 0 means
		// January.
		val month = DateUtil.getLongMonthName(calendar.get(Calendar.MONTH))
		views.setTextViewText(R.id.tv_date, "$day $month")

		val intent = Intent(context, ToDoList2SmallService::class.java).apply {
			val bundle = Bundle()
			bundle.putSerializable("widget", widgetVO)
			putExtra("widget", bundle)
			putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetVO.appWidgetId!!.toInt())
			// The data URI is built from the intent itself, so intents that differ only in the
			// widget id extra still count as distinct.
			data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
		}
		views.setRemoteAdapter(R.id.lv_plan_list, intent)
		// Without this notification, a list that is already bound would keep showing its old
		// items.
		AppWidgetManager.getInstance(context).notifyAppWidgetViewDataChanged(widgetVO.appWidgetId!!.toInt(), R.id.lv_plan_list)
	}
}
