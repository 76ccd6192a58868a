package widget.factory

import android.content.Intent
import com.fq.widget.R

//待办列表（2 糖果款）比它稍微大一些，中
class ToDoList2MediumFactory(intent: Intent) : ToDoList2SmallFactory(intent) {

    /**
     * Only the layout differs; it must keep tv_plan and iv_check_box for the inherited binding.
     */
    override val layoutId: Int
        get() = R.layout.item_to_do_list_2_medium
}
