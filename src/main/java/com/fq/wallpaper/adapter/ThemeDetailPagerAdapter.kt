/*
 * Each item string is passed unchanged to GlideHelper's load for the page's single ImageView; no
 * other per-item state exists.
 */
package com.fq.wallpaper.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.wallpaper.R
import app.image.GlideHelper

class ThemeDetailPagerAdapter : BaseAdpt<String, BaseViewHolder>(R.layout.item_theme_detail_desktop) {

    override fun convert(holder: BaseViewHolder, item: String) {
        GlideHelper.with(holder.itemView.context)
            .load(item)
            .into(holder.getView<ImageView>(R.id.iv))
    }

}
