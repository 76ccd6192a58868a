/*
 * Shows wallpaper covers in a grid from the base adapter's item list, with one extra full-width
 * row at the end. That row is a load-state cell when the list is empty, and a footer after the
 * data otherwise. getItemCount, getItemViewType, the span lookup, onCreateViewHolder and
 * onBindViewHolder must all agree on the type codes 1, 2 and TYPE_FOOTER, so a new type has to be
 * added to each of them. A tap on a cover opens VideoDetailActivity with the whole list and the
 * tapped position.
 */
package com.fq.wallpaper.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.image.GlideHelper;

import com.fq.wallpaper.R;
import com.fq.wallpaper.module.detail.VideoDetailActivity;
import com.fq.wallpaper.util.StringUtils;
import com.fq.wallpaper.vo.DetailParameterVO;
import com.fq.wallpaper.vo.VideoVO;
import com.fq.wallpaper.vo.WallpaperParameterVO;

import java.util.List;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/**
 * 壁纸封面列表adapter
 */
public class WallPaperAdapter extends BaseGridAdapter<VideoVO> {
    /**
     * Type code for the trailing footer row. It differs from 1 (load state) and 2 (cover), so
     * every switch in this class can tell the three apart.
     */
    public static final int TYPE_FOOTER = 101;
    public final Context adapterContext;
    public final int spanCount;        //一行显示view的数目
    public final boolean showFooter = false;   //是否显示footer
    public RelativeLayout.LayoutParams itemLayoutParams;
    /**
     * Together with itemHeight, this is passed to the image builder in MyHolder.bindItem. Both
     * stay 0 until setItemSize runs, so call it before items are bound.
     */
    public int itemWidth;
    public int itemHeight;
    public boolean includeEdge;
    /**
     * Replaced with a new object on every setDetailParams call.
     */
    public DetailParameterVO detailParams;
    public String userId;

    public WallPaperAdapter(Context context, int spanCount) {
        super(context);
        this.spanCount = spanCount;
        this.adapterContext = context;
    }

    @Override
    public int getSpanCount() {
        return spanCount;
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    @Override
    public int getItemCount() {
        // Always one more than the data count. With 3 items the count is 4 (three covers plus the
        // footer); with none it is 1, so the load-state cell still appears.
        return getDataCount() == 0 ? 1 : getDataCount() + 1;
    }

    // 1: 加载状态, 2: 普通条目, TYPE_FOOTER: 底部footer
    @Override
    public int getItemViewType(int position) {
        // With an empty list, position 0 is the load-state cell and not a footer, even though it
        // is also the last position.
        if (getDataCount() == 0) {
            return 1;
        }
        // Only the last position is the footer. With 3 items, position 3 gives 3 + 1 == 4 ==
        // getItemCount().
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        }
        return 2;
    }

    @Override
    public LinearLayoutManager createLayoutManager() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, getSpanCount());
        // Load-state and footer rows take all getSpanCount() spans, so each sits on a line of its
        // own. Each cover takes one span, so with spanCount 3 three covers fill a row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = getItemViewType(position);
                switch (type) {
                    case 1:
                    case TYPE_FOOTER:
                        return getSpanCount();
                    default:
                        return 1;
                }
            }
        });
        return gridLayoutManager;
    }

    @Override
    public int getDataCount() {
        return items.size();
    }

    public void bindFootViewHolder(int position, FootViewHolder holder) {
        // The footer's progress bar and text are both hidden on every bind, so the footer only
        // adds space at the end of the list.
        holder.hideLoadMore(position);
    }

    public FootViewHolder createFootViewHolder(ViewGroup viewGroup, int viewType) {
        View view = layoutInflater.inflate(R.layout.more_footer_view, viewGroup, false);
        return new FootViewHolder(view);
    }

    @Override
    public void onPageItemClick(int position, VideoVO item, PageItemViewHolder itemViewHolder) {
        // The base click handling runs first. The detail screen then gets the full list and the
        // position, so it can move through the same items, plus a parameter object with fixed
        // static and intent-from values.
        super.onPageItemClick(position, item, itemViewHolder);
        WallpaperParameterVO vo = new WallpaperParameterVO();
        vo.setStatic(false);
        vo.setIntentFrom("5");
        VideoDetailActivity.startWithVideoListAndParams(adapterContext, getItems(), position, vo);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The casts rely on onCreateViewHolder building the matching holder class for the same
        // type code. Changing one switch without the other causes a ClassCastException.
        switch (getItemViewType(position)) {
            case 1:
                bindLoadStateViewHolder(position, (LoadStateViewHolder) viewHolder);
                break;
            case TYPE_FOOTER:
                bindFootViewHolder(position, (FootViewHolder) viewHolder);
                break;
            case 2:
                // The adapter position is used directly as the data index, which works because
                // covers start at 0 and the single extra row comes after them.
                bindPageItem(position, getItem(position), (PageItemViewHolder) viewHolder);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case 1:
                return onCreateLoadStateViewHolder(viewGroup, viewType);
            case 2:
                return onCreatePageItemViewHolder(viewGroup, viewType);
            case TYPE_FOOTER:
                return createFootViewHolder(viewGroup, viewType);
            default:
                return null;
        }
    }

    @Override
    public PageItemViewHolder onCreatePageItemViewHolder(ViewGroup viewGroup, int viewType) {
        View view;
        // The layout depends only on spanCount: exactly 2 inflates my_video_item_view, and any
        // other value inflates the random layout.
        if (spanCount == 2) {
            view = layoutInflater.inflate(R.layout.my_video_item_view, viewGroup, false);
        } else {
            view = layoutInflater.inflate(R.layout.my_video_item_view_random, viewGroup, false);
        }
        return new MyHolder(view);
    }

    /**
     * Finds the item with List.indexOf, so equals decides the match and only the first equal
     * element is removed. A null argument, an empty list or an absent item leaves both the list
     * and the view untouched. The index passed to notifyItemRemoved equals the adapter position
     * because data starts at 0.
     */
    public void removeItem(VideoVO videoWorksVO) {
        if (videoWorksVO == null) {
            return;
        }
        List<VideoVO> items = getItems();
        if (items == null || items.size() <= 0) {
            return;
        }
        int removeIndex = items.indexOf(videoWorksVO);
        if (removeIndex != -1) {
            items.remove(removeIndex);
            notifyItemRemoved(removeIndex);
        }
    }

    /**
     * Stores the size used for image loads and builds itemLayoutParams from it. includeEdge is
     * only stored here.
     */
    public void setItemSize(int width, int height, boolean includeEdge) {
        this.itemWidth = width;
        this.itemHeight = height;
        this.includeEdge = includeEdge;
        itemLayoutParams = new RelativeLayout.LayoutParams(itemWidth, itemHeight);
    }

    /**
     * Builds a fresh DetailParameterVO from the type, the current and total page, and the user id.
     * The userId argument goes into that object only and does not change the userId field that
     * setUserId sets.
     */
    public void setDetailParams(int type, int curPage, int totalPage, String userId) {
        detailParams = new DetailParameterVO();
        detailParams.setFlag(type);
        detailParams.setCurPage(curPage);
        detailParams.setTotalPage(totalPage);
        detailParams.setT(userId);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Holder for a cover cell. It looks up the preview image and VIP flag views once, in the
     * constructor.
     */
    public class MyHolder extends PageItemViewHolder {
        public ImageView previewImage;
        public ImageView vipIcon;

        public MyHolder(View itemView) {
            super(itemView);
            previewImage = itemView.findViewById(R.id.video_item_imageview);
            vipIcon = itemView.findViewById(R.id.iv_flag_vip);
        }

        @Override
        public void initItemView() {
            super.initItemView();
        }

        @Override
        public void bindItem(int position, VideoVO item) {
            super.bindItem(position, item);
            // The VIP flag shows only when getFeihuoIsCost() returns exactly 1. Any other value
            // uses GONE, so the flag takes no space.
            vipIcon.setVisibility(item.getFeihuoIsCost() == 1 ? View.VISIBLE : View.GONE);
            // The cover URL goes through StringUtils.formatUrl before loading. The same drawable
            // is passed to two builder calls, and itemWidth and itemHeight are passed in before
            // the result goes to previewImage.
            GlideHelper.with(adapterContext)
                    .load(StringUtils.formatUrl(item.getCoverUrl()))
                    .error(R.drawable.fh_f4f3f2_drawable)
                    .placeholder(R.drawable.fh_f4f3f2_drawable)
                    .override(itemWidth, itemHeight)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .into(previewImage);
        }
    }

    /**
     * Holder for the footer row. Its two views are looked up once and only hidden by hideLoadMore.
     */
    public class FootViewHolder extends RecyclerView.ViewHolder {
        public TextView loadMoreText;
        public ProgressBar loadMoreProgress;

        public FootViewHolder(View itemView) {
            super(itemView);
            loadMoreText = itemView.findViewById(R.id.tvLoadMore);
            loadMoreProgress = itemView.findViewById(R.id.progressbar);
        }

        public void hideLoadMore(int position) {
            loadMoreProgress.setVisibility(View.GONE);
            loadMoreText.setVisibility(View.GONE);
        }
    }
}
