/*
 * Shows hex color swatches and puts a check on the one equal to selectedColor. A full bind in
 * convert paints the swatch, ring and check. updateSelectedColor stores the new value and notifies
 * just the old and new rows with the "selected" payload. Their partial bind only shows or hides
 * the check.
 */
package editor.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.widget.R

class ColorAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_edit_color) {

    private val selectedPayload = "selected"
    var selectedColor: String? = null

    fun refreshMatchingItems(oldColor: String?, newColor: String?) {
        data.forEachIndexed { index, item ->
            if (oldColor == item || newColor == item) notifyItemChanged(index, selectedPayload)
        }
    }

    fun updateSelectedColor(newColor: String?) {
        val oldColor = selectedColor
        selectedColor = newColor
        refreshMatchingItems(oldColor, newColor)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            payloads.forEach { payload ->
                if (payload as String == selectedPayload) {
                    // A null selectedColor hides the check on every row.
                    holder.setGone(R.id.iv_selected, selectedColor != data[position])
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        // Color.parseColor accepts "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException
        // for other strings.
        holder.setBackgroundColor(R.id.iv_color, Color.parseColor(item))
        // White swatches get a ring and a green check, other colors a white check.
        holder.setGone(R.id.iv_ring, "#FFFFFF" != item)
        val resource = if ("#FFFFFF" == item) R.drawable.ic_selected_green
        else R.drawable.ic_selected_white
        holder.setImageResource(R.id.iv_selected, resource)
        holder.setGone(R.id.iv_selected, selectedColor != item)
    }
}
