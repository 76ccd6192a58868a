/*
 * Lists font keys and labels each row with its 1-based number, drawn in that font's typeface. The
 * row equal to selectedFont is marked through the item view's selected state. refreshSelectedFont
 * swaps the value and sends a "selected" payload to the old and new rows. onBindViewHolder then
 * only updates isSelected instead of rebinding the whole row.
 */
package com.fq.widget.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.widget.R
import app.util.TypefaceCache

class FontAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_edit_font) {

    private var selectedFont: String? = null

    private fun notifyChangedItems(oldFont: String?, newFont: String?) {
        data.forEachIndexed { index, font ->
            when (font) {
                oldFont, newFont -> notifyItemChanged(index, payloadKey)
            }
        }
    }

    /**
     * Stores the value without notifying, so rows already bound keep their old state until they
     * are rebound.
     */
    fun setSelectedFont(font: String?) {
        selectedFont = font
    }

    fun refreshSelectedFont(font: String?) {
        val old = selectedFont
        selectedFont = font
        notifyChangedItems(old, font)
    }

    fun getSelectedFont() = selectedFont

    private val payloadKey = "selected"
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            for (payload in payloads) {
                if (payload as String == payloadKey) {
                    holder.itemView.isSelected = selectedFont == data[position]
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val context = holder.itemView.context
        val tvFont: TextView = holder.getView(R.id.tv_font)
        // The label number is the adapter position plus one, so position 0 passes 1 to the
        // font_serial string.
        tvFont.text = context.resources.getString(R.string.font_serial, holder.adapterPosition + 1)
        tvFont.typeface = TypefaceCache.getCachedTypeface(context, item)
        holder.itemView.isSelected = selectedFont == item
    }
}
