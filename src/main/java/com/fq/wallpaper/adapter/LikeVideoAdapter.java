/*
 * Shows a three-column grid of video covers with a full-width footer after the last video, or a
 * single full-width load-state cell when there are no videos. getItemViewType drives everything:
 * onCreateViewHolder, onBindViewHolder and the span lookup all switch on its three codes (1 load
 * state, 2 video, 101 footer). The hasMore flag, set by the caller, decides whether the footer
 * shows its spinner and text. Tapping a video opens VideoDetailActivity with the whole list, the
 * tapped index and detailParameter.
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

import com.fq.common.util.ScreenUtils;
import com.fq.wallpaper.R;
import com.fq.wallpaper.module.detail.VideoDetailActivity;
import com.fq.wallpaper.view.decoration.GridSpacingItemDecoration;
import com.fq.wallpaper.vo.DetailParameterVO;
import com.fq.wallpaper.vo.VideoVO;

import app.image.GlideHelper;

import java.util.List;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class LikeVideoAdapter extends BaseGridAdapter<VideoVO> {

    /**
     * View type for the trailing footer, kept apart from 1 and 2 so the three cases in each switch
     * stay distinct.
     */
    public static final int FOOTER_VIEW_TYPE = 101;
    public final Context context3;
    /**
     * Cell width in pixels from ScreenUtils. It is used both for the shared layout params and as
     * the Glide decode size, so covers load at the size they are shown.
     */
    public final int itemWidth;
    public final int itemHeight2;
    /**
     * Read on every footer bind. It starts true, so the footer shows loading until the caller
     * reports there is nothing more.
     */
    public boolean hasMore = true;
    /**
     * One LayoutParams instance is applied to every video cell in initItemView, so all cells share
     * the same width and height.
     */
    public final RelativeLayout.LayoutParams itemLayoutParams;
    public final int cornerSize;

    public String userId;
    /**
     * Stays null until initDetailParameter runs, and is passed as is to the detail screen on each
     * click.
     */
    public DetailParameterVO detailParameter;

    public LikeVideoAdapter(Context context) {
        super(context);
        this.context3 = context;
        itemWidth = ScreenUtils.getInstance(context).getItemWidth(context);
        // The height is derived from the width, so the width must be computed first.
        itemHeight2 = ScreenUtils.getInstance(context).getItemHeight(context, itemWidth);
        itemLayoutParams = new RelativeLayout.LayoutParams(itemWidth, itemHeight2);
        cornerSize = context.getResources().getDimensionPixelOffset(R.dimen.item_three_space_corner_size);
    }

    @Override
    public int getSpanCount() {
        return 3; //3列布局
    }

    @Override
    public int getItemCount() {
        // With no videos the list still has one row, the load-state cell, and no footer.
        if (getDataCount() == 0) return 1; //展示空视图
        // One extra slot holds the footer. For example, 7 videos give 8 rows, and row 7 is the
        // footer.
        return getDataCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (getDataCount() == 0) return 1;
        // Every position except the last maps to 2. Data index therefore equals adapter position
        // for video rows, and getItem(position) needs no offset.
        return position + 1 == getItemCount() ? FOOTER_VIEW_TYPE : 2;
    }


    @Override
    public int getDataCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 2:
                bindPageItem(position, getItem(position), (PageItemViewHolder) holder);
                break;
            case 1:
                bindLoadStateViewHolder(position, (LoadStateViewHolder) holder);
                break;
            case FOOTER_VIEW_TYPE:
                bindFootViewHolder(position, (FootViewHolder) holder);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case 2:
                holder = onCreatePageItemViewHolder(parent, viewType);
                break;
            case 1:
                holder = onCreateLoadStateViewHolder(parent, viewType);
                break;
            case FOOTER_VIEW_TYPE:
                holder = createFootViewHolder(parent, viewType);
                break;
            // Unknown view types yield no holder; getItemViewType only produces the three codes
            // handled above.
            default:
                holder = null;
                break;
        }
        return holder;
    }

    public FootViewHolder createFootViewHolder(ViewGroup parent,int viewType) {
        View footerView = layoutInflater.inflate(R.layout.more_footer_view, parent, false);
        return new FootViewHolder(footerView);
    }

    @Override
    public LinearLayoutManager createLayoutManager() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, getSpanCount());
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int viewType = getItemViewType(position);
                // Load-state and footer rows take all 3 spans so each sits alone on a full-width
                // row, while each video takes one span.
                return (viewType == 1 || viewType == FOOTER_VIEW_TYPE) ? getSpanCount() : 1;
            }
        });
        return gridLayoutManager;
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // Three columns match getSpanCount; the gap size comes from a dimension resource.
        return new GridSpacingItemDecoration(3, context3.getResources().getDimensionPixelOffset(R.dimen.item_gid_space_size), false);
    }

    @Override
    public PageItemViewHolder onCreatePageItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = layoutInflater.inflate(R.layout.my_video_item_view, parent, false);
        return new MyHolder(itemView);
    }

    @Override
    public void onPageItemClick(int pos, VideoVO item, PageItemViewHolder viewHolder) {
        super.onPageItemClick(pos, item, viewHolder);
        // The detail screen gets the adapter's full list and the tapped index, plus
        // detailParameter, which may still be null.
        VideoDetailActivity.start(context3, getItems(), pos, detailParameter);
    }

    public void bindFootViewHolder(int position, FootViewHolder holder) {
        // The footer's look depends only on hasMore, so a change made with setHasMore shows up the
        // next time the footer is bound.
        holder.updateLoadingState(position);
    }

    public void removeItem(VideoVO vo) {
        // Returns quietly on a null item, an empty list or an item that is not found. Lookup uses
        // indexOf, so the first element equal to vo is the one removed.
        if (vo == null) {
            return;
        }
        List<VideoVO> items = getItems();
        if (items == null || items.size() <= 0) {
            return;
        }
        int index = items.indexOf(vo);
        if (index == -1) {
            return;
        }
        items.remove(index);
        // Only the removed row is notified. The footer stays last because the count drops by one.
        notifyItemRemoved(index);
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public boolean isHasMore() {
        return hasMore;
    }


    /**
     * Builds a fresh DetailParameterVO on each call, replacing any earlier one; the user id goes
     * into its T field.
     */
    public void initDetailParameter(int flag, int curPage, int totalPage, String userid) {
        detailParameter = new DetailParameterVO();
        detailParameter.setFlag(flag);
        detailParameter.setCurPage(curPage);
        detailParameter.setTotalPage(totalPage);
        detailParameter.setT(userid);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


    public class MyHolder extends PageItemViewHolder {

        public ImageView coverImage;
        public TextView previewText;

        public View bottomLayout;

        public MyHolder(View itemView) {
            super(itemView);
            coverImage = (ImageView) itemView.findViewById(R.id.video_item_imageview);
            previewText = (TextView) itemView.findViewById(R.id.video_item_preview_textview);
            bottomLayout = itemView.findViewById(R.id.bottom_layout);
        }

        @Override
        public void initItemView() {
            super.initItemView();
            // Applies the adapter's shared cell size to the cell root.
            itemView.setLayoutParams(itemLayoutParams);
        }

        @Override
        public void bindData(int position, VideoVO item) {
            super.bindData(position, item);

            // An audit status of 3 or -1 hides the bottom bar and leaves previewText untouched.
            // Any other status, or no audit status, shows the bar with the preview string.
            if (item.getAuditStatus() != null && (item.getAuditStatus().getStatus() == 3 || item.getAuditStatus().getStatus() == -1)) {
                bottomLayout.setVisibility(View.GONE);
            } else {
                bottomLayout.setVisibility(View.VISIBLE);
                previewText.setText(item.getPreviewStr());
            }

            // The cover is decoded at the cell size and center-cropped, with one drawable as both
            // placeholder and error image, and it is cached in memory and on disk.
            GlideHelper.with(context3).load(item.getCoverUrl())
                    .error(R.drawable.fh_f4f3f2_drawable)
                    .placeholder(R.drawable.fh_f4f3f2_drawable)
                    .override(itemWidth, itemHeight2)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .into(coverImage);
        }
    }

    public class FootViewHolder extends RecyclerView.ViewHolder {
        public TextView tvLoadMore;
        public ProgressBar progressbar;

        public FootViewHolder(View itemView) {
            super(itemView);
            tvLoadMore = itemView.findViewById(R.id.tvLoadMore);
            progressbar = itemView.findViewById(R.id.progressbar);
        }

        public void updateLoadingState(int position) {
            // Spinner and text are shown or hidden together.
            if(!hasMore){
                progressbar.setVisibility(View.GONE);
                tvLoadMore.setVisibility(View.GONE);
            }else{
                progressbar.setVisibility(View.VISIBLE);
                tvLoadMore.setVisibility(View.VISIBLE);
            }
        }
    }
}
