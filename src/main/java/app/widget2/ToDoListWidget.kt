package app.widget2

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.RemoteViews
import android.widget.TextView
import com.fq.widget.R
import com.fq.widget.view.ToDoListSmallView
import com.fq.widget.vo.BackgroundVO
import com.fq.widget.vo.PlanVO
import com.fq.widget.vo.WidgetVO
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ToDoListWidget : BaseWidget() {

    override fun getLayoutId(): Int = R.layout.widget_default

    override fun updateViews(context: Context, views: RemoteViews, widget: WidgetVO) {
        val toDoListSmallView = ToDoListSmallView(context).apply {
            setTextColor(widget.textColor)
            setFont(widget.font)
            setBackground(BackgroundVO(widget.bgType, widget.bg))
            val planListJson = widget.text
            val planListType = object : TypeToken<List<PlanVO>>() {}.type
            // widget.text carries the plan list as JSON; the TypeToken keeps the List<PlanVO>
            // element type that erasure would lose.
            val planList = Gson().fromJson<List<PlanVO>>(planListJson, planListType)
            setPlanList(planList.orEmpty())
            findViewById<TextView>(R.id.tv_title).text = widget.name
        }
        val widthMeasureSpec =
            View.MeasureSpec.makeMeasureSpec(
                context.resources.getDimensionPixelSize(R.dimen.widget_width_small),
                View.MeasureSpec.EXACTLY
            )
        // The width spec serves for both dimensions, so the view is measured as an exact square of
        // widget_width_small.
        toDoListSmallView.measure(widthMeasureSpec, widthMeasureSpec)
        // Layout must follow measure so child views have positions before draw.
        toDoListSmallView.layout(
            0,
            0,
            toDoListSmallView.measuredWidth,
            toDoListSmallView.measuredHeight
        )
        val bitmap = Bitmap.createBitmap(
            toDoListSmallView.measuredWidth,
            toDoListSmallView.measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        toDoListSmallView.draw(canvas)
        // Detaches the bitmap from the canvas once drawing is done.
        canvas.setBitmap(null)
        views.setImageViewBitmap(R.id.iv_bg, bitmap)
        AppWidgetManager.getInstance(context)
            .notifyAppWidgetViewDataChanged(widget.appWidgetId!!.toInt(), R.id.lv_plan_list)
    }

    override fun getTextViewIds(): List<Int>? = null

}
