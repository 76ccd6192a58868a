/*
 * Each string goes straight to Glide as the image source for the row's R.id.iv view.
 */
package app.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.wallpaper.R

class DesktopPreviewAdapter : SimpleQuickAdapter<String, BaseViewHolder>(R.layout.item_theme_detail_desktop) {
    override fun convert(holder: BaseViewHolder, item: String) {
        Glide.with(holder.itemView.context)
            .load(item)
            .into(holder.getView<ImageView>(R.id.iv))
    }
}
