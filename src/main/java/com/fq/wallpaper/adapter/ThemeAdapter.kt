/*
 * Binds theme cards: the cover loads from the full coverPic URL with a cross-fade and falls back
 * to a drawable on error, the name is drawn with a drop shadow, and a VIP flag is shown. Shadow
 * values are worked out once in init from the application's display density and reused on every
 * bind.
 */
package com.fq.wallpaper.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.wallpaper.MyApplication
import com.fq.wallpaper.R
import com.fq.wallpaper.util.StringUtils
import com.fq.wallpaper.vo.ThemeVO
import app.image.GlideHelper
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class ThemeAdapter : BaseAdpt<ThemeVO, BaseViewHolder>(R.layout.item_wallpaper) {
    private var shadowRadius = 0f
    private var shadowDx = 0f
    private var shadowDy = 0f
    private var shadowColor = 0

    init {
        initShadow()
    }

    private fun initShadow() {
        val metrics = MyApplication.getInstance().resources.displayMetrics
        val density = metrics.density

        // The values are in pixels: at density 3 the radius is 6px and the shadow sits 3px right
        // and 3px down.
        shadowRadius = 2 * density
        shadowDx = density
        shadowDy = density
        shadowColor = ContextCompat.getColor(MyApplication.getInstance(), R.color.black_15_35)
    }

    override fun convert(holder: BaseViewHolder, item: ThemeVO) {
        GlideHelper.with(context)
            .load(StringUtils.getFullUrl(item.coverPic))
            .error(R.drawable.fh_f4f3f2_drawable)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.getView<ImageView>(R.id.iv_cover))

        val tvName = holder.getView<TextView>(R.id.tv_name)
        tvName.text = item.name
        tvName.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor)

        // setVisible hides the flag as invisible, so it keeps its space.
        holder.setVisible(R.id.iv_vip_flag, item.isVip())
    }
}
