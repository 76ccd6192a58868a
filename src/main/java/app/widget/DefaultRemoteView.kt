/*
 * Draws a to-do list view offscreen and sets the bitmap on iv_bg. The view takes its text color,
 * font and background from widgetVO, its plans from the JSON in widgetVO.text, and its title from
 * widgetVO.name. The widget host is then asked to refresh lv_plan_list.
 */
package app.widget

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

class DefaultRemoteView : BaseRemoteView() {

    override fun getTextViewIds(): MutableList<Int>? {
        return null
    }

    override fun getLayoutRes(): Int {
        return R.layout.widget_default
    }

    /**
     * This override does not call super, so applyBackground, applyTextColor, applyHook and
     * applyEditorClick never run for this widget.
     */
    override fun updateViews(context: Context, views: RemoteViews, widgetVO: WidgetVO) {
        val planLisView =
            ToDoListSmallView(context)
        planLisView.setTextColor(widgetVO.textColor)
        planLisView.setFont(widgetVO.font)
        planLisView.setBackground(BackgroundVO(widgetVO.bgType, widgetVO.bg))
        // widgetVO.text holds a JSON array of PlanVO. Gson returns null for null or empty input,
        // which shows as an empty list.
        val planList = Gson().fromJson<MutableList<PlanVO>>(
            widgetVO.text,
            object : TypeToken<MutableList<PlanVO>>() {}.type
        )
        planLisView.setPlanList(planList.orEmpty())

        val tvTitle = planLisView.findViewById<TextView>(R.id.tv_title)
        tvTitle.text = widgetVO.name

        // The same spec is used for both dimensions, so the view is measured as an exact square of
        // widget_width_small pixels.
        val measureSpec = View.MeasureSpec.makeMeasureSpec(
            context.resources.getDimensionPixelSize(R.dimen.widget_width_small),
            View.MeasureSpec.EXACTLY
        )
        planLisView.measure(measureSpec, measureSpec)
        // A view that has not been laid out draws nothing, so layout must come after measure and
        // before draw.
        planLisView.layout(
            0, 0,
            planLisView.measuredWidth,
            planLisView.measuredHeight
        )

        val bitmap = Bitmap.createBitmap(
            planLisView.measuredWidth, planLisView.measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        planLisView.draw(canvas)
        // Detaches the bitmap from the canvas once drawing is complete.
        canvas.setBitmap(null)

        views.setImageViewBitmap(R.id.iv_bg, bitmap)

        val appWidgetManager = AppWidgetManager.getInstance(context)
        // Tells the host that the collection data behind lv_plan_list for this widget id has
        // changed.
        appWidgetManager.notifyAppWidgetViewDataChanged(
            widgetVO.appWidgetId!!.toInt(),
            R.id.lv_plan_list
        )
    }
}
