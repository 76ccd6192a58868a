/*
 * Random video rows bind only a cover image, loaded into iv_bg from the full URL built from
 * coverUrl; no text or flag is set.
 */
package app.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.wallpaper.R
import com.fq.wallpaper.vo.VideoVO
import com.fq.wallpaper.util.StringUtils

/**
 * Description:随机视频流
 */
class RandomVideoAdapter : SimpleQuickAdapter<VideoVO, BaseViewHolder>(
    R.layout.item_wallpaper_random
) {

    override fun convert(holder: BaseViewHolder, item: VideoVO) {
        com.bumptech.glide.Glide.with(holder.itemView.context).load(StringUtils.getFullUrl(item.coverUrl)).into(holder.getView<ImageView>(R.id.iv_bg))
    }
}
