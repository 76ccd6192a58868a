/*
 * Binds an app's name and loads its icon with Glide, using the context of the row's own view.
 */
package app.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.wallpaper.R
import com.fq.wallpaper.vo.AppInfoVO

class ThemeDetailAppAdapter : SimpleQuickAdapter<AppInfoVO, BaseViewHolder>(R.layout.item_theme_detail_app) {
    override fun convert(holder: BaseViewHolder, item: AppInfoVO) {
        holder.setText(R.id.tv_name, item.name)
        Glide.with(holder.itemView.context)
            .load(item.icon)
            .into(holder.getView<ImageView>(R.id.iv_icon))
    }
}
