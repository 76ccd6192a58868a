/*
 * Shows the user's wallpapers as cover tiles. The mode fixed at construction decides whether every
 * tile carries a delete icon, and the VIP flag follows each item's cost field.
 */
package app.adapter

import android.widget.ImageView
import com.fq.wallpaper.util.StringUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.wallpaper.R
import com.fq.wallpaper.vo.MyWallpaperVO

class MyWallpaperAdapter(val mode: Int) :
    SimpleQuickAdapter<MyWallpaperVO, BaseViewHolder>(R.layout.item_my_wallpaper) {

    companion object {
        /**
         * 默认的
         */
        const val TYPE_DEFAULT = 0

        /**
         * 可删除壁纸
         */
        const val TYPE_DELETABLE = 1

        /**
         * 其他的
         */
        const val TYPE_OTHER = 2
    }

    /**
     * The no-argument form builds a plain list with no delete icons.
     */
    constructor() : this(TYPE_DEFAULT)

    override fun convert(holder: BaseViewHolder, item: MyWallpaperVO) {
        Glide.with(holder.itemView.context).load(StringUtils.formatUrl(item.coverUrl))
            .into(holder.getView<ImageView>(R.id.iv_bg))

        // Only a feihuoIsCost of exactly 1 shows the VIP flag. Values such as 0 or 2 hide it.
        holder.setGone(R.id.iv_flag_vip, item.feihuoIsCost != 1)
        // Delete icons appear only in TYPE_DELETABLE mode, so TYPE_OTHER renders the same as
        // TYPE_DEFAULT here.
        holder.setGone(R.id.iv_delete, mode != TYPE_DELETABLE)
    }
}
