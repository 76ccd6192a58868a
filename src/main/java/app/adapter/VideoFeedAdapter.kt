/*
 * Feeds a video wallpaper grid in which ad rows are mixed with video rows. convert branches on the
 * holder's view type and binds either a video cover with its title and paid flag, or a native ad
 * taken from adList by adapter position. setItemSize has to be called to force a fixed cell size;
 * until then rows keep their layout's own size. The shadow values sit in file-level variables that
 * each construction fills from the screen density.
 */
package app.adapter

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.wallpaper.MyApplication
import com.fq.wallpaper.R
import com.fq.wallpaper.vo.VideoVO
import com.qq.e.ads.nativ.NativeADEventListenerWithClickInfo
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.ads.nativ.widget.NativeAdContainer
import com.qq.e.comm.util.AdError
import com.fq.wallpaper.util.StringUtils
import log.Logger

private var shadowRadius = 0f
private var shadowDx = 0f
private var shadowDy = 0f

@ColorInt
private var shadowColor = 0

/**
 * Description:视频流Adapter
 */
class VideoFeedAdapter(
    private val adList: List<NativeUnifiedADData>,
) : com.chad.library.adapter.base.BaseMultiItemQuickAdapter<VideoVO, BaseViewHolder>(), com.chad.library.adapter.base.module.LoadMoreModule {

    companion object {
        const val TYPE_VIDEO = 0
        const val TYPE_AD = 1
    }

    private var itemWidth = 0
    private var itemHeight = 0

    private var layoutParams: RecyclerView.LayoutParams? = null

    /**
     * convert compares holder.itemViewType with TYPE_VIDEO and TYPE_AD, so these constants must
     * stay paired with the layouts given to addItemType here.
     */
    init {
        addItemType(TYPE_VIDEO, R.layout.my_video_item_view)
        addItemType(TYPE_AD, R.layout.item_wallpaper_list_ad)
        initShadowStyle()
    }

    override fun convert(holder: BaseViewHolder, item: VideoVO) {
        // Applies a copy of the LayoutParams from setItemSize to the root view; while it is null
        // the layout's own size stays.
        layoutParams?.let { holder.getView<View>(R.id.root).layoutParams = RecyclerView.LayoutParams(it) }
        when (holder.itemViewType) {
            TYPE_AD -> {
                bindAdItem(holder, item)
            }

            else -> {
                bindVideoItem(holder, item)
            }
        }
    }

    private fun bindVideoItem(holder: BaseViewHolder, item: VideoVO) {
        val imageView = holder.getView<ImageView>(R.id.video_item_imageview)
        com.bumptech.glide.Glide.with(imageView.context).load(StringUtils.getFullUrl(item.coverUrl)).error(
            R.drawable.fh_f4f3f2_drawable
        ).placeholder(R.drawable.fh_f4f3f2_drawable)

            .override(itemWidth, itemHeight).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).skipMemoryCache(false).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
            .centerCrop().into(imageView)

        holder.getView<TextView>(R.id.video_item_preview_textview).apply {
            text = item.worksName
            setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor)
        }
        // The paid flag shows only when feihuoIsCost is exactly 1.
        holder.setVisible(com.fq.pay.R.id.ivFlag, item.feihuoIsCost == 1)
    }

    private fun bindAdItem(holder: BaseViewHolder, item: VideoVO) {
        val context = holder.itemView.context
        // 广告从第5个位置开始，每11个位置一个
        val adIndex = (holder.adapterPosition - 5) / 11
        // When adList has no entry for that index, the method returns before touching any ad view.
        if (adIndex !in adList.indices) {
            return
        }
        val ad = adList[adIndex]
        holder.getView<TextView>(R.id.tv_close_ad).apply {
            setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor)
        }
        holder.setGone(R.id.iv_logo,true)

        holder.getView<TextView>(R.id.tv_name).apply {
            text = ad.title
            setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor)
        }
        val iv_bg = holder.getView<ImageView>(R.id.iv_bg)
        com.bumptech.glide.Glide.with(context).load(ad.imgUrl).into(iv_bg)
        // Anchored to the bottom-end corner, these params go to bindAdToView along with a list
        // whose only view is iv_bg.
        val viewGroupParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        viewGroupParams.gravity = Gravity.END or Gravity.BOTTOM
        ad.bindAdToView(
            context,
            holder.getView<NativeAdContainer>(R.id.ad_container),
            viewGroupParams,
            listOf(iv_bg)
        )

        bindAdClickListener(holder, ad)
    }

    private fun bindAdClickListener(holder: BaseViewHolder, data: NativeUnifiedADData) {
        // The listener only writes exposure, click, error and status events to the log.
        data.setNativeAdEventListener(object : NativeADEventListenerWithClickInfo() {
            override fun onADExposed() {
                Logger.log("广告曝光：${data.title}")
            }

            override fun onADClicked(view: View) {
                Logger.log("广告点击：${data.title} $view")
            }

            override fun onADError(error: AdError) {
                Logger.log("广告加载出错：${data.title} ${error.errorCode} ${error.errorMsg}")
            }

            override fun onADStatusChanged() {
                Logger.log("onADStatusChanged")
            }
        })
    }

    private fun initShadowStyle() {
        val density = MyApplication.getInstance().resources.displayMetrics.density
        // At density 2.5 the radius is 5px and both offsets are 2.5px.
        shadowRadius = 2f * density
        shadowDx = 1f * density
        shadowDy = 1f * density
        shadowColor =
            ContextCompat.getColor(MyApplication.getInstance(), com.fq.pay.R.color.black_15_35)

    }

    /**
     * Stores the size used both by the cover image chain and by the new root LayoutParams. Rows
     * already bound change only when they are bound again, since nothing is notified here.
     */
    fun setItemSize(width: Int, height: Int) {
        itemWidth = width
        itemHeight = height
        layoutParams = RecyclerView.LayoutParams(itemWidth, itemHeight)
    }
}
