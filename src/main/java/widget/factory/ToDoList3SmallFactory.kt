package widget.factory

import android.content.Intent
import android.graphics.Color
import android.widget.RemoteViews
import com.fq.widget.R
import com.fq.widget.vo.PlanVO

//待办列表（3 极简）
class ToDoList3SmallFactory(intent: Intent) : ToDoListFactory(intent) {

    override val layoutId: Int
        get() = R.layout.item_to_do_list_3_small

    override fun bindItem(item: PlanVO, rv: RemoteViews) {
        rv.setTextViewText(R.id.tv_plan, item.name)
        val resId = if (item.complete) {
            R.drawable.ic_widget_checkbox3_p
        } else {
            R.drawable.ic_widget_checkbox3_n
        }
        rv.setImageViewResource(R.id.iv_check_box, resId)
        // TRANSPARENT means no color is configured, so the layout's own text color is kept.
        if (textColor != Color.TRANSPARENT) {
            rv.setTextColor(R.id.tv_plan, textColor)
        }
    }
}
