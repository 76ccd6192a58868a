/*
 * Each VideoVO row shows only its cover, loaded with GlideHelper from the full URL that
 * StringUtils.getFullUrl builds from coverUrl; no other field is used.
 */
package com.fq.wallpaper.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.wallpaper.R
import com.fq.wallpaper.util.StringUtils
import com.fq.wallpaper.vo.VideoVO
import app.image.GlideHelper

class WallpaperRandomAdapter : BaseAdpt<VideoVO, BaseViewHolder>(R.layout.item_wallpaper_random) {
    override fun convert(holder: BaseViewHolder, item: VideoVO) {
        GlideHelper.with(holder.itemView.context)
            .load(StringUtils.getFullUrl(item.coverUrl))
            .into(holder.getView<ImageView>(R.id.iv_bg))
    }
}
