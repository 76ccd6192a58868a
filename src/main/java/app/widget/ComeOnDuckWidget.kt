/*
 * Renders a medium widget showing today's day and short month name beside user text, whose size
 * and placement come from the WidgetVO. The text is placed with padding: the fixed left-plus-right
 * and top-plus-bottom margin dimensions are split between opposite sides by xOffset and yOffset.
 * This keeps the padding total on each axis constant.
 */
package app.widget

import android.content.Context
import android.util.TypedValue
import android.widget.RemoteViews

import com.fq.common.util.DateUtil
import com.fq.widget.R
import com.fq.widget.vo.WidgetVO

import java.util.Calendar

class ComeOnDuckWidget: BaseRemoteView() {

    override fun getTextViewIds(): List<Int>? {
        return listOf(R.id.tv_day, R.id.tv_month, R.id.tv_content)
    }

    override fun getLayoutRes(): Int {
        return R.layout.widget_come_on_duck_medium
    }

    override fun updateViews(context: Context, views: RemoteViews, widgetVO: WidgetVO) {
        super.updateViews(context, views, widgetVO)

        val calendar = Calendar.getInstance()
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val month = calendar.get(Calendar.MONTH)
        val shortMonthName = DateUtil.getShortMonthName(month)

        views.setTextViewText(R.id.tv_day, day.toString())
        views.setTextViewText(R.id.tv_month, shortMonthName)
        views.setTextViewText(R.id.tv_content, widgetVO.text)
        // COMPLEX_UNIT_SP treats textSize as scale-independent pixels, so it follows the user's
        // font scale.
        views.setTextViewTextSize(R.id.tv_content, TypedValue.COMPLEX_UNIT_SP, widgetVO.textSize)

        val marginHorizontal = context.resources.getDimensionPixelSize(R.dimen.come_on_duck_margin_left) + context.resources.getDimensionPixelSize(R.dimen.come_on_duck_margin_right)
        val marginVertical = context.resources.getDimensionPixelSize(R.dimen.come_on_duck_margin_top) + context.resources.getDimensionPixelSize(R.dimen.come_on_duck_margin_bottom)

        // Offsets split the available margin between the opposite sides
        val left = (marginHorizontal * widgetVO.xOffset).toInt()
        val top = (marginVertical * widgetVO.yOffset).toInt()
        // Right and bottom take whatever remains, so truncation in toInt loses no pixels. With 30
        // px and xOffset 0.5, left is 15 and right is 15. With xOffset 0.25, left is 7 (7.5
        // truncated) and right is 23.
        val right = marginHorizontal - left
        val bottom = marginVertical - top

        views.setViewPadding(R.id.tv_content, left, top, right, bottom)
    }
}
