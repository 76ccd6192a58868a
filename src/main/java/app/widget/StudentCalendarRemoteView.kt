/*
 * Fills the medium student-calendar widget. It binds the week grid to StudentCalendarService
 * through a per-widget adapter intent and asks for that grid to reload. It then writes a title
 * that counts the days to the weekend on weekdays, or to Monday on weekends. The title is tinted
 * with the widget's textColor when one is set.
 */
package app.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.RemoteViews
import com.fq.widget.R
import com.fq.widget.service.StudentCalendarService
import com.fq.widget.vo.WidgetVO
import java.util.Calendar

class StudentCalendarRemoteView : BaseRemoteView() {

	override fun getTextViewIds(): List<Int>? {
		// Returning null means this variant names no text views.
		return null
	}

	override fun getLayoutRes(): Int {
		return R.layout.widget_student_calendar_medium
	}

	override fun updateViews(context: Context, views: RemoteViews, widgetVO: WidgetVO) {
		super.updateViews(context, views, widgetVO)

		val bundle = Bundle().apply { putSerializable("widget", widgetVO) }
		val intent = Intent(context, StudentCalendarService::class.java).apply {
			putExtra("widget", bundle)
			// appWidgetId must be non-null here; the !! throws otherwise.
			putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetVO.appWidgetId!!.toInt())
			// Extras are ignored by Intent.filterEquals, so encoding the whole intent into its
			// data URI makes each widget's intent distinct, and each widget gets its own adapter
			// instead of sharing one.
			data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
		}
		views.setRemoteAdapter(R.id.gv_week, intent)
		// Makes the collection reload its items on every update, not just the first time it is
		// bound.
		AppWidgetManager.getInstance(context).notifyAppWidgetViewDataChanged(widgetVO.appWidgetId!!.toInt(), R.id.gv_week)

		val calendar = Calendar.getInstance()
		// 0 = Monday ... 6 = Sunday
		val week = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7
		// Example: Wednesday (DAY_OF_WEEK 4) maps to 2, giving 5 − 2 = 3 days to the weekend.
		// Saturday (7) maps to 5, giving 7 − 5 = 2 days to Monday.
		val msg = if (week < 5) {
			context.resources.getString(R.string.distance_week_format, context.resources.getString(R.string.weekend), 5 - week)
		} else {
			context.resources.getString(R.string.distance_week_format, context.resources.getString(R.string.monday), 7 - week)
		}
		val weekSpan = SpannableString(msg)
		widgetVO.textColor?.apply {
			// The span covers the whole message. textColor must be a string Color.parseColor
			// accepts, such as #RRGGBB.
			weekSpan.setSpan(ForegroundColorSpan(Color.parseColor(this)), 0, msg.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
		}
		views.setTextViewText(R.id.tv_title, weekSpan)
	}
}
