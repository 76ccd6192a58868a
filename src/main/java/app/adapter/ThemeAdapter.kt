/*
 * Binds themes in a grid: it loads the cover, shows the name with a text shadow and marks VIP
 * themes. The shadow values are computed once in init from screen density, and every bound row
 * reuses them.
 */
package app.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.wallpaper.MyApplication
import com.fq.wallpaper.R
import com.fq.wallpaper.vo.ThemeVO
import com.fq.wallpaper.util.StringUtils

class ThemeAdapter : SimpleQuickAdapter<ThemeVO, BaseViewHolder>(R.layout.item_wallpaper) {

    private var shadowRadius: Float = 0f
    private var shadowDx: Float = 0f
    private var shadowDy: Float = 0f
    private var shadowColor: Int = 0

    init {
        initShadow()
    }

    override fun convert(holder: BaseViewHolder, item: ThemeVO) {
        // The cover URL goes through StringUtils.toImageUrl, fades in, and falls back to the error
        // drawable when loading fails.
        Glide.with(context).load(StringUtils.toImageUrl(item.coverPic))
            .error(R.drawable.fh_f4f3f2_drawable)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.getView<ImageView>(com.fq.widget.R.id.iv_cover))
        holder.getView<TextView>(R.id.tv_name).apply {
            text = item.name
            setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor)
        }
        // The VIP flag is visible only when isVip is true.
        holder.setVisible(R.id.iv_vip_flag, item.isVip())
    }

    fun initShadow() {
        // Converts dp to pixels; at density 3 the radius is 6px and both offsets are 3px.
        val density = MyApplication.getInstance().resources.displayMetrics.density
        shadowRadius = 2f * density
        shadowDx = 1f * density
        shadowDy = shadowDx
        shadowColor = ContextCompat.getColor(MyApplication.getInstance(), com.fq.pay.R.color.black_15_35)
    }

}
