/*
 * Binds plain tag strings into R.id.tv of a layout the caller chooses, so any layout passed in
 * must contain that view.
 */
package com.fq.wallpaper.adapter

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.wallpaper.R

class WorkTagAdapter(@LayoutRes layoutResId: Int) :
    BaseAdpt<String, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv, item)
    }
}
