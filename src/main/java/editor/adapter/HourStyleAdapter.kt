/*
 * Offers 12-hour and 24-hour clock choices and highlights the row whose number equals the selected
 * hour, which starts at 24.
 */
package editor.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.widget.R

class HourStyleAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_edit_time_style) {

    private var selectedHour: Int = 24

    fun getSelectedHour(): Int = selectedHour

    /**
     * Stores the hour without notifying, so rows keep their old highlight until they are next
     * bound. setSelectedHour redraws every row.
     */
    fun setSelectedHourSilently(hour: Int) {
        this.selectedHour = hour
    }

    fun setSelectedHour(hour: Int) {
        selectedHour = hour
        this.notifyDataSetChanged()
    }

    fun convertHour(holder: BaseViewHolder, hour: Int) {
        val context = holder.itemView.context
        holder.itemView.isSelected = hour == selectedHour
        // Any hour other than 12, such as 24 or 0, gets the 24-hour label.
        val text = if (hour == 12) context.resources.getString(R.string.hour_clock_12)
        else context.resources.getString(R.string.hour_clock_24)
        holder.getView<TextView>(R.id.tv_style).text = text
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Items must be Numbers, or the cast throws ClassCastException. A value like 12.0 becomes
        // 12.
        convertHour(holder, (item as Number).toInt())
    }
}
