/*
 * Shows a paged grid of videos whose column count the caller chooses, and opens the detail screen
 * with the whole list when a cell is tapped. Adapter positions equal data indices, plus one extra
 * full-width row at the end. That row is a loading placeholder (type 1) when the list is empty,
 * otherwise a footer that is always hidden. getItemViewType drives the span lookup, holder
 * creation and binding, so its view-type values must match in all three. The cell size fields stay
 * zero until setItemSize is called.
 */
package app.adapter;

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

import com.fq.wallpaper.util.StringUtils;

import com.fq.wallpaper.R;
import com.fq.wallpaper.module.detail.VideoDetailActivity;
import com.fq.wallpaper.vo.DetailParameterVO;
import com.fq.wallpaper.vo.VideoVO;
import com.fq.wallpaper.vo.WallpaperParameterVO;

import java.util.List;

public class MyVideoAdapter extends GridPagedAdapter<VideoVO> {

    protected RelativeLayout.LayoutParams layoutParams;
    protected int itemWidth;
    protected int itemHeight;
    private String userId;
    private DetailParameterVO detailParams;
    boolean includeEdge;
    public static final int TYPE_FOOTER = 101;
    private final boolean staticFlag;
    /**
     * Serves as both the grid's span count and the layout selector: 2 picks one item layout, and
     * any other value picks the alternate one.
     */
    private final int itemCount;
    private final Context context3;

    public MyVideoAdapter(Context context, int itemCount) {
        super(context);
        this.staticFlag = false;
        this.itemCount = itemCount;
        context3 = context;
    }

    @Override
    public void onItemClicked(int position, VideoVO item, ItemViewHolder holder) {
        super.onItemClicked(position, item, holder);
        WallpaperParameterVO parameterVO = new WallpaperParameterVO();
        parameterVO.setStatic(false);
        parameterVO.setIntentFrom("5");
        // Passes the full item list and the tapped position so the detail screen can page across
        // all videos; the static flag is off and the source tag is "5".
        VideoDetailActivity.startWithVideoListAndParams(context3, getItems(), position,parameterVO);
    }

    //删除指定的元素
    public void removeItem(VideoVO video) {
        if (video == null)
            return;
        List<VideoVO> items = getItems();
        if (items != null && items.size() > 0) {
            // indexOf uses equals; data rows come before the footer, so the data index is also the
            // adapter position that gets notified.
            int position = items.indexOf(video);
            if (position != -1) {
                items.remove(position);
                notifyItemRemoved(position);
            }
        }
    }

    public void setItemSize(int itemWidth, int itemHeight, boolean includeEdge) {
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        this.includeEdge = includeEdge;
        // Rebuilt on each call from the new width and height; this adapter's holders do not apply
        // it to their views.
        layoutParams = new RelativeLayout.LayoutParams(itemWidth, itemHeight);
    }

    public void setDetailParams(int flag, int nextPage, int totalPage, String id) {
        detailParams = new DetailParameterVO();
        detailParams.setFlag(flag);
        detailParams.setCurPage(nextPage);
        detailParams.setTotalPage(totalPage);
        detailParams.setT(id);
    }

    @Override
    public int getItemCount() {
        // Reports one row for an empty list so the loading placeholder shows; with 4 videos the
        // count is 5 and position 4 is the footer.
        if (getDataCount() == 0) {
            return 1;
        }
        return getDataCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (getDataCount() == 0) {
            return 1;
        } else if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        }
        return 2;
    }

    @Override
    public LinearLayoutManager createLayoutManager() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, getSpanCount());
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int itemType = getItemViewType(position);
                // Loading and footer rows span every column, e.g. both columns when itemCount is
                // 2.
                if (itemType == TYPE_FOOTER || itemType == 1) {
                    return getSpanCount();
                }
                return 1;
            }
        });
        return gridLayoutManager;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 1:
                bindLoadingHolder(position, (LoadingViewHolder) holder);
                break;
            case 2:
                bindItemHolder(position, getItem(position), (ItemViewHolder) holder);
                break;
            case TYPE_FOOTER:
                bindFooter(position, (FooterHolder) holder);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return createLoadingViewHolder(parent, viewType);
            case 2:
                return createItemViewHolder(parent, viewType);
            case TYPE_FOOTER:
                return createFooter(parent, viewType);
        }
        // Returns null for any view type other than 1, 2 and TYPE_FOOTER.
        return null;
    }

    @Override
    public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(itemCount == 2 ? R.layout.my_video_item_view : R.layout.my_video_item_view_random, parent, false);
        return new MyVideoHolder(view);
    }

    @Override
    public int getSpanCount() {
        return itemCount;
    }

    public class MyVideoHolder extends ItemViewHolder {
        protected final ImageView coverImage;
        private final ImageView vipBadge;

        public MyVideoHolder(View itemView) {
            super(itemView);
            coverImage = (ImageView) itemView.findViewById(R.id.video_item_imageview);
            vipBadge = (ImageView)itemView.findViewById(R.id.iv_flag_vip);
        }

        @Override
        public void initViews() {
            super.initViews();
        }

        @Override
        public void bind(int position, VideoVO item) {
            super.bind(position, item);
            // The VIP badge shows only when getFeihuoIsCost returns 1.
            vipBadge.setVisibility(item.getFeihuoIsCost() == 1 ? View.VISIBLE : View.GONE);
            com.bumptech.glide.Glide.with(context3).load(StringUtils.formatUrl(item.getCoverUrl())).error(R.drawable.fh_f4f3f2_drawable).placeholder(R.drawable.fh_f4f3f2_drawable).override(itemWidth, itemHeight).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).skipMemoryCache(false).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).centerCrop().into(coverImage);
        }
    }

    public class FooterHolder extends RecyclerView.ViewHolder {

        TextView loadMoreText;
        ProgressBar progressBar;

        public FooterHolder(View itemView) {
            super(itemView);
            loadMoreText = (TextView) itemView.findViewById(R.id.tvLoadMore);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressbar);
        }

        /**
         * Always hides both views, so this footer never shows a loading indicator.
         */
        void setLoadingVisible(int position) {
            progressBar.setVisibility(View.GONE);
            loadMoreText.setVisibility(View.GONE);
        }
    }

    public void bindFooter(int position, FooterHolder holder) {
        holder.setLoadingVisible(position);
    }

    public FooterHolder createFooter(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.more_footer_view, parent, false);
        return new FooterHolder(view);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int getDataCount() {
        // Reads the items field directly, so that list must be non-null when the grid is measured.
        return items.size();
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // This grid gets no spacing decoration from this adapter.
        return null;
    }
}
