/*
 * Renders a weekly class schedule widget: a week grid fed by StudentCalendarService, plus a title
 * counting the days until the weekend or until Monday. The grid intent carries WidgetVO in a
 * "widget" Bundle and gets a data URI before it is bound, after which the grid's data is
 * invalidated. The title comes from string resources and can be coloured with the widget's text
 * colour through a span.
 */
package app.widget2

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.RemoteViews
import com.fq.widget.R
import com.fq.widget.service.StudentCalendarService
import com.fq.widget.vo.WidgetVO
import java.util.Calendar

/**
 * 上课日历
 */
class StudentCalendarWidget : BaseWidget() {

    override fun getLayoutId(): Int {
        return R.layout.widget_student_calendar_medium
    }

    override fun getTextViewIds(): List<Int>? {
        return null
    }

    override fun updateViews(context: Context, views: RemoteViews, widgetVO: WidgetVO) {
        super.updateViews(context, views, widgetVO)
        val intent = Intent(context, StudentCalendarService::class.java)
        val bundle = Bundle()
        bundle.putSerializable("widget", widgetVO)
        intent.putExtra("widget", bundle)
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetVO.appWidgetId!!.toInt())
        // 通过data区别不同的intent
        intent.data = Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME))
        views.setRemoteAdapter(R.id.gv_week, intent)
        AppWidgetManager.getInstance(context)
            .notifyAppWidgetViewDataChanged(widgetVO.appWidgetId!!.toInt(), R.id.gv_week)
        // 标题-放假倒计时
        val calendar = Calendar.getInstance()
        // 1 周日 2 周一 3 周二 4 周三 5 周四 6 周五 7 周六
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        // 0~6 周一到周日
        val week = (dayOfWeek + 5) % 7
        // Monday (0) gives 5 days to the weekend and Friday (4) gives 1; Saturday (5) gives 7 - 5
        // = 2 days to Monday, and Sunday (6) gives 1.
        val content = if (week < 5) {
            // 周一到周五显示距周末的天数
            context.resources.getString(
                R.string.distance_week_format,
                context.resources.getString(R.string.weekend),
                5 - week
            )
        } else {
            // 显示到下一个周一
            context.resources.getString(
                R.string.distance_week_format,
                context.resources.getString(R.string.monday),
                7 - week
            )
        }
        val spannable = SpannableString(content)
        // 设置文字颜色
        val textColor = widgetVO.textColor
        if (textColor != null) {
            // parseColor throws IllegalArgumentException for a string it cannot parse; the span
            // covers the whole title.
            val colorSpan = ForegroundColorSpan(Color.parseColor(textColor))
            spannable.setSpan(colorSpan, 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        views.setTextViewText(R.id.tv_title, spannable)
    }
}
