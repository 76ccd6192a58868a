/*
 * Loads to-do items by parsing the widget's text as a JSON array of PlanVO with Gson. Each item is
 * bound to a row with its name and a checked or unchecked checkbox icon. Subclasses keep this
 * loader and replace only the layout and the drawables.
 */
package widget.factory

import android.content.Intent
import android.graphics.Color
import android.widget.RemoteViews
import com.fq.widget.R
import com.fq.widget.vo.PlanVO
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

//待办列表（一般款）
open class ToDoListFactory(intent: Intent) : WidgetListFactory<PlanVO>(intent) {

    override val layoutId: Int
        get() = R.layout.item_to_do_list

    override fun loadItems() {
        // A null widget gives null text, and Gson's fromJson returns null for null input, which
        // the check below treats as an empty list.
        val text = widget?.text
        val planList =
            Gson().fromJson<List<PlanVO>>(text, object : TypeToken<List<PlanVO>>() {}.type)
        // A null or empty list clears the current items and returns early.
        if (planList == null || planList.isEmpty()) {
            items.clear()
            return
        }
        items.clear()
        items.addAll(planList)
    }

    override fun bindItem(item: PlanVO, rv: RemoteViews) {
        rv.setTextViewText(R.id.tv_plan, item.name)
        val resId = if (item.complete) {
            R.drawable.ic_widget_checkbox_p
        } else {
            R.drawable.ic_widget_checkbox_n
        }
        rv.setImageViewResource(R.id.iv_check_box, resId)
        // TRANSPARENT means no color is configured, which leaves the layout's own text color.
        if (textColor != Color.TRANSPARENT) {
            rv.setTextColor(R.id.tv_plan, textColor)
        }
    }
}
