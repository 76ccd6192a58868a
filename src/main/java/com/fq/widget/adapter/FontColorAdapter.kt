/*
 * Lists color strings as swatches and shows a check mark on the one equal to selectedColor.
 * refreshSelectedColor records the old value before replacing it and sends a "selected" payload to
 * both matching rows. onBindViewHolder then only toggles the visibility of iv_selected rather than
 * repainting the swatch through convert.
 */
package com.fq.widget.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.widget.R

class FontColorAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_edit_color) {

    private var selectedColor: String? = null

    private fun notifyChangedItems(oldColor: String?, newColor: String?) {
        data.forEachIndexed { index, color ->
            when (color) {
                oldColor, newColor -> notifyItemChanged(index, payloadKey)
            }
        }
    }

    /**
     * Changes the selection without notifying, so use refreshSelectedColor to update rows that are
     * already visible.
     */
    fun setSelectedColor(color: String?) {
        selectedColor = color
    }

    fun getSelectedColor() = selectedColor

    fun refreshSelectedColor(color: String?) {
        val old = selectedColor
        selectedColor = color
        notifyChangedItems(old, color)
    }

    private val payloadKey = "selected"
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            for (payload in payloads) {
                if (payload as String == payloadKey) {
                    holder.setGone(R.id.iv_selected, selectedColor != data[position])
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        // Each item must be a string that Color.parseColor accepts, such as "#FF0000".
        holder.setBackgroundColor(R.id.iv_color, Color.parseColor(item))
        // White written exactly as "#FFFFFF" gets the ring and a green check. Every other color
        // gets no ring and a white check.
        holder.setGone(R.id.iv_ring, "#FFFFFF" != item)
        val selectedId = if ("#FFFFFF" == item) R.drawable.ic_selected_green else R.drawable.ic_selected_white
        holder.setImageResource(R.id.iv_selected, selectedId)
        holder.setGone(R.id.iv_selected, selectedColor != item)
    }
}
