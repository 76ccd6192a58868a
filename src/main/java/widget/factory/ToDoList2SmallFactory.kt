package widget.factory

import android.content.Intent
import android.graphics.Color
import android.widget.RemoteViews
import com.fq.widget.R
import com.fq.widget.vo.PlanVO

//待办列表（2 糖果款）
open class ToDoList2SmallFactory(intent: Intent) : ToDoListFactory(intent) {

    override val layoutId: Int
        get() = R.layout.item_to_do_list_2_small

    override fun bindItem(item: PlanVO, rv: RemoteViews) {
        rv.setTextViewText(R.id.tv_plan, item.name)
        val resId = if (item.complete) {
            R.drawable.ic_widget_checkbox2_p
        } else {
            R.drawable.ic_widget_checkbox2_n
        }
        rv.setImageViewResource(R.id.iv_check_box, resId)
        // The color is set only when the widget supplies one; TRANSPARENT leaves the layout's own
        // text color.
        if (textColor != Color.TRANSPARENT) {
            rv.setTextColor(R.id.tv_plan, textColor)
        }
    }
}
