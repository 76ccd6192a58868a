/*
 * Binds interactive wallpaper cards: a cover image, a name with a text shadow, and a VIP flag. The
 * shadow values live in file-level variables shared by every instance in this file. Each
 * construction recomputes them from the current screen density before any row is bound.
 */
package app.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.wallpaper.MyApplication
import com.fq.wallpaper.R
import com.fq.wallpaper.vo.InteractWallpaperVO
import com.fq.wallpaper.util.StringUtils

private var shadowRadius = 0f
private var shadowDx = 0f
private var shadowDy = 0f

@ColorInt
private var shadowColor = 0

/**
 * Description: 互动壁纸adapter
 */
class InteractWallpaperAdapter : SimpleQuickAdapter<InteractWallpaperVO, BaseViewHolder> (
    R.layout.item_wallpaper
) {

    init {
        initShadowStyle()
    }

    override fun convert(holder: BaseViewHolder, item: InteractWallpaperVO) {
        com.bumptech.glide.Glide.with(context).load(StringUtils.getFullUrl(item.coverImg)).error(R.drawable.fh_f4f3f2_drawable)
            .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).into(holder.getView<ImageView>(com.fq.widget.R.id.iv_cover))
        val tvName = holder.getView<TextView>(R.id.tv_name)
        tvName.text = item.name
        tvName.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor)
        holder.setVisible(R.id.iv_vip_flag, item.isVip())
    }

    /**
     * 初始化阴影样式
     */
    private fun initShadowStyle() {
        val density = MyApplication.getInstance().resources.displayMetrics.density
        // Sizes are dp scaled to pixels, so at density 3 the radius is 6px and both offsets are
        // 3px.
        shadowRadius = 2f * density
        shadowDx = 1f * density
        shadowDy = 1f * density
        shadowColor =
            ContextCompat.getColor(MyApplication.getInstance(), com.fq.pay.R.color.black_15_35)
    }
}
