/*
 * Shows the user's wallpapers as cover images. A VIP flag is toggled by item data and a delete
 * icon by the adapter mode.
 */
package com.fq.wallpaper.adapter

import android.widget.ImageView
import app.image.GlideHelper
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.wallpaper.R
import com.fq.wallpaper.util.StringUtils
import com.fq.wallpaper.vo.MyWallpaperVO

class MyWallpaperAdapter(val mode: Int = MODE_DEFAULT) :
    BaseAdpt<MyWallpaperVO, BaseViewHolder>(R.layout.item_my_wallpaper) {

    companion object {
        const val MODE_DEFAULT = 0
        const val MODE_EDIT = 1
        const val MODE_SELECT = 2
    }

    override fun convert(holder: BaseViewHolder, item: MyWallpaperVO) {
        GlideHelper.with(holder.itemView.context)
            .load(StringUtils.formatUrl(item.coverUrl))
            .into(holder.getView<ImageView>(R.id.iv_bg))
        // The flag shows only when feihuoIsCost is exactly 1.
        holder.setGone(R.id.iv_flag_vip, item.feihuoIsCost != 1)
        // mode is fixed at construction. Only MODE_EDIT shows the delete icon, so MODE_SELECT
        // looks the same as MODE_DEFAULT here.
        holder.setGone(R.id.iv_delete, mode != MODE_EDIT)
    }
}
