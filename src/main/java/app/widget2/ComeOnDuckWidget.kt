/*
 * Shows today's day and month text next to a user text whose size and position come from the
 * WidgetVO. Position is expressed as padding: the layout's horizontal and vertical margins are
 * each summed, then split between the two sides by the offset fractions, so moving the text never
 * changes its total inset.
 */
package app.widget2

import android.content.Context
import android.util.TypedValue
import android.widget.RemoteViews
import app.core.DateFormatter
import com.fq.widget.R
import com.fq.widget.vo.WidgetVO
import java.util.Calendar

/**
 * 加油鸭小部件
 */
class ComeOnDuckWidget : BaseWidget() {

    override fun getLayoutId(): Int {
        return R.layout.widget_come_on_duck_medium
    }

    override fun getTextViewIds(): List<Int>? {
        return listOf(R.id.tv_day, R.id.tv_month, R.id.tv_content)
    }

    override fun updateViews(context: Context, views: RemoteViews, widgetVO: WidgetVO) {
        super.updateViews(context, views, widgetVO)
        val calendar = Calendar.getInstance()
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val month = DateFormatter.getMonthText(calendar.get(Calendar.MONTH))
        views.setTextViewText(R.id.tv_day, day.toString())
        views.setTextViewText(R.id.tv_month, month)
        // 内容
        views.setTextViewText(R.id.tv_content, widgetVO.text)
        // textSize is applied in scaled pixels, so it follows the user's font scale.
        views.setTextViewTextSize(R.id.tv_content, TypedValue.COMPLEX_UNIT_SP, widgetVO.textSize)
        val paddingHorizontal =
            context.resources.getDimensionPixelSize(R.dimen.come_on_duck_margin_left) +
                    context.resources.getDimensionPixelSize(R.dimen.come_on_duck_margin_right)
        val paddingVertical =
            context.resources.getDimensionPixelSize(R.dimen.come_on_duck_margin_top) +
                    context.resources.getDimensionPixelSize(R.dimen.come_on_duck_margin_bottom)
        val paddingLeft = (paddingHorizontal * widgetVO.xOffset).toInt()
        val paddingTop = (paddingVertical * widgetVO.yOffset).toInt()
        // Computing the far side as the remainder keeps the sum exact despite truncation. With
        // 16+16 = 32 px and xOffset 0.25, left is 8 and right is 24; with xOffset 0, all 32 go to
        // the right.
        val paddingRight = paddingHorizontal - paddingLeft
        val paddingBottom = paddingVertical - paddingTop
        views.setViewPadding(
            R.id.tv_content,
            paddingLeft, paddingTop, paddingRight, paddingBottom
        )
    }

}
