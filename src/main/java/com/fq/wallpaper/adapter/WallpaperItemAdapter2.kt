/*
 * Fills a wallpaper list with video cells and native ad cells, both registered in init. convert
 * first gives the root the cell size from setItemSize, then binds video rows from the VideoVO and
 * ad rows from an adList entry picked by adapter position. Text shadow values are computed once
 * from display density. Ad rows attach the ad data to the container and a listener that only logs.
 */
package com.fq.wallpaper.adapter

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.wallpaper.MyApplication
import com.fq.wallpaper.R
import com.fq.wallpaper.util.StringUtils
import com.fq.wallpaper.vo.VideoVO
import com.qq.e.ads.nativ.NativeADEventListenerWithClickInfo
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.ads.nativ.widget.NativeAdContainer
import com.qq.e.comm.util.AdError
import app.image.GlideHelper
import log.Logger
import com.chad.library.adapter.base.module.LoadMoreModule
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/**
 * adList is read only at bind time; the null passed to the base adapter starts it with empty data.
 */
class WallpaperItemAdapter2(private val adList: List<NativeUnifiedADData>) :
    BaseMultiItemQuickAdapter<VideoVO, BaseViewHolder>(null), LoadMoreModule {
    /**
     * Both stay 0 until setItemSize; bindVideo also passes them to Glide as the decode size.
     */
    private var itemWidth = 0
    private var itemHeight = 0
    private var itemLayoutParams: RecyclerView.LayoutParams? = null
    private var shadowRadius = 0f
    private var shadowDx = 0f
    private var shadowDy = 0f
    private var shadowColor = 0

    init {
        addItemType(TYPE_VIDEO, R.layout.my_video_item_view)
        addItemType(TYPE_AD, R.layout.item_wallpaper_list_ad)
        initShadow()
    }

    private fun initShadow() {
        val metrics = MyApplication.getInstance().resources.displayMetrics
        val density = metrics.density

        // At density 2.75 this gives a 5.5px radius and a 2.75px offset in each direction.
        shadowRadius = 2 * density
        shadowDx = density
        shadowDy = density
        shadowColor = ContextCompat.getColor(MyApplication.getInstance(), R.color.black_15_35)
    }

    private fun bindAdListener(holder: BaseViewHolder, data: NativeUnifiedADData) {
        data.setNativeAdEventListener(object : NativeADEventListenerWithClickInfo() {
            override fun onADClicked(view: View) {
                Logger.log("广告点击：${data.title} $view")
            }

            override fun onADError(error: AdError) {
                Logger.log("广告加载出错：${data.title} ${error.errorCode} ${error.errorMsg}")
            }

            override fun onADExposed() {
                Logger.log("广告曝光：${data.title}")
            }

            override fun onADStatusChanged() {
                Logger.log("onADStatusChanged")
            }
        })
    }

    private fun bindAd(holder: BaseViewHolder, vo: VideoVO) {
        val context = holder.itemView.context

        // Maps the holder's position to an ad index with integer division: position 16 gives (16 −
        // 5) / 11 = 1, and position 27 gives 2.
        val adPos = (holder.adapterPosition - 5) / 11
        // A position with no matching ad returns before any view is touched.
        if (adPos < 0 || adPos >= adList.size) {
            return
        }

        val data = adList[adPos]
        holder.getView<TextView>(R.id.tv_close_ad).setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor)
        holder.setGone(R.id.iv_logo, true)
        holder.getView<TextView>(R.id.tv_name).apply {
            text = data.title
            setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor)
        }

        val ivBg = holder.getView<ImageView>(R.id.iv_bg)
        GlideHelper.with(context).load(data.imgUrl).into(ivBg)
        // Bottom-end FrameLayout params are passed to bindAdToView along with the container; ivBg
        // is the only view in the list argument.
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.BOTTOM or Gravity.END
        }
        data.bindAdToView(context, holder.getView<NativeAdContainer>(R.id.ad_container), params, listOf(ivBg))
        // The listener only writes click, error, exposure and status events to the log.
        bindAdListener(holder, data)
    }

    /**
     * One LayoutParams object is built here and a copy of it goes to every root bound afterwards.
     * Cells bound earlier keep their old size until rebound.
     */
    fun setItemSize(width: Int, height: Int) {
        itemWidth = width
        itemHeight = height
        itemLayoutParams = RecyclerView.LayoutParams(itemWidth, itemHeight)
    }

    private fun bindVideo(holder: BaseViewHolder, vo: VideoVO) {
        val ivBg = holder.getView<ImageView>(R.id.video_item_imageview)
        // Decodes at the cell size from setItemSize, uses one drawable as both placeholder and
        // error image, and caches source and resized images on disk.
        GlideHelper.with(ivBg.context)
            .load(StringUtils.getFullUrl(vo.coverUrl))
            .error(R.drawable.fh_f4f3f2_drawable)
            .placeholder(R.drawable.fh_f4f3f2_drawable)
            .override(itemWidth, itemHeight)
            .transition(DrawableTransitionOptions.withCrossFade())
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop().into(ivBg)

        val tvName = holder.getView<TextView>(R.id.video_item_preview_textview)
        tvName.text = vo.worksName
        tvName.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor)
        // The flag shows only when feihuoIsCost is 1; setVisible keeps its space when it is
        // hidden.
        holder.setVisible(R.id.ivFlag, vo.feihuoIsCost == 1)
    }

    override fun convert(holder: BaseViewHolder, item: VideoVO) {
        // Copied to a local because the property is a var and cannot be smart-cast.
        val lp = itemLayoutParams
        if (lp != null) {
            // RecyclerView keeps per-child state in its LayoutParams, so each root gets its own
            // instance instead of sharing the stored one.
            holder.getView<View>(R.id.root).layoutParams = RecyclerView.LayoutParams(lp)
        }
        // The view type comes from the item's type, mapped through the addItemType calls in init;
        // any type other than TYPE_AD is bound as a video.
        if (holder.itemViewType == TYPE_AD) {
            bindAd(holder, item)
        } else {
            bindVideo(holder, item)
        }
    }

    companion object {
        const val TYPE_VIDEO = 0
        const val TYPE_AD = 1
    }
}
