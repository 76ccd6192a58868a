/*
 * Grid adapter for interactive wallpapers. It loads each cover with Glide and a cross-fade, draws
 * the name with a text shadow, and shows a flag for VIP items. The shadow values are computed
 * once, when the adapter is built, from the application's screen density. Every bound row then
 * reuses them.
 */
package com.fq.wallpaper.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.image.GlideHelper
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.wallpaper.MyApplication
import com.fq.wallpaper.R
import com.fq.wallpaper.util.StringUtils
import com.fq.wallpaper.vo.InteractWallpaperVO
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class InteractWallpaperAdapter : BaseAdpt<InteractWallpaperVO, BaseViewHolder>(R.layout.item_wallpaper) {

    /**
     * Shadow values are in pixels and are filled by initShadow before any row is bound.
     */
    private var shadowRadius: Float = 0f
    private var shadowDx: Float = 0f
    private var shadowDy: Float = 0f
    private var shadowColor: Int = 0

    init {
        initShadow()
    }

    override fun convert(holder: BaseViewHolder, item: InteractWallpaperVO) {
        GlideHelper.with(context)
            .load(StringUtils.formatUrl(item.coverImg))
            .error(R.drawable.fh_f4f3f2_drawable)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.getView<ImageView>(R.id.iv_cover))
        holder.getView<TextView>(R.id.tv_name).apply {
            text = item.name
            setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor)
        }
        holder.setVisible(R.id.iv_vip_flag, item.isVip())
    }

    private fun initShadow() {
        // Example: on a density-3 screen the radius is 6 px and both offsets are 3 px.
        val density = MyApplication.getInstance().resources.displayMetrics.density
        this.shadowRadius = 2 * density
        this.shadowDx = density
        this.shadowDy = density
        this.shadowColor = ContextCompat.getColor(MyApplication.getInstance(), R.color.black_15_35)
    }
}
