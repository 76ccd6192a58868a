/*
 * Lists font names and shows each row's one-based position, drawn in that font's typeface. The row
 * equal to selectedFont is marked through the item view's selected state. updateSelectedFont swaps
 * the value and sends the "selected" payload only to the previous row and the new one.
 * onBindViewHolder handles that payload by updating the selected state without redrawing the
 * label.
 */
package editor.adapter

import android.widget.TextView
import app.util.settings.FontCache
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.widget.R

class FontAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_edit_font) {

    private val selectedPayload = "selected"
    var selectedFont: String? = null

    fun refreshMatchingItems(oldFont: String?, newFont: String?) {
        data.forEachIndexed { index, item ->
            if (oldFont == item || newFont == item) notifyItemChanged(index, selectedPayload)
        }
    }

    fun updateSelectedFont(newFont: String?) {
        val oldFont = selectedFont
        selectedFont = newFont
        refreshMatchingItems(oldFont, newFont)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            payloads.forEach { payload ->
                if (payload as String == selectedPayload) {
                    holder.itemView.isSelected = selectedFont == data[position]
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val context = holder.itemView.context
        holder.getView<TextView>(R.id.tv_font).apply {
            // The position is offset by one, so the first font is labelled with 1 in the
            // font_serial string.
            text = context.resources.getString(R.string.font_serial, holder.adapterPosition + 1)
            typeface = FontCache.getTypeface(context, item)
        }
        holder.itemView.isSelected = selectedFont == item
    }
}
