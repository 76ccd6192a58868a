/*
 * Shows a paged three-column grid of videos, each with a button whose label depends on whether the
 * item appears in a separately supplied list. Adapter positions map straight onto the data list,
 * plus one extra full-width row at the end. That row is a loading placeholder when the list is
 * empty, otherwise a footer whose spinner follows the loadingMore flag. getItemViewType drives the
 * span lookup, holder creation and binding, so its three view-type values must stay the same in
 * all of them. Taps on a cell's cover or button are forwarded to the base class through
 * onItemViewClick.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fq.common.util.ClickUtils;
import com.fq.common.util.ScreenUtils;
import com.fq.wallpaper.view.decoration.GridSpacingItemDecoration;
import com.fq.wallpaper.util.StringUtils;

import com.fq.wallpaper.R;
import com.fq.wallpaper.vo.VideoVO;

import java.util.List;

public class FunnyVideoAdapter extends GridPagedAdapter<VideoVO>{
    /**
     * Shared by every item holder and built once from the computed cell size, so all cells get the
     * same fixed dimensions.
     */
    private final RelativeLayout.LayoutParams layoutParams;
    private final int itemWidth;
    private final int itemHeight;
    /**
     * Read by the footer only when it is bound, so changing it has no visible effect until the
     * footer row is rebound.
     */
    protected boolean loadingMore;
    /**
     * Items equal to an entry here (by equals) are shown as already in use; null or empty means
     * none are.
     */
    private List<VideoVO> videos;
    public static final int TYPE_FOOTER = 101;
    private final Context context2;

    public FunnyVideoAdapter(Context context) {
        super(context);
        loadingMore = false;
        context2 = context;
        // Splits the screen width, minus 26dp of total spacing, into three columns; e.g. a 1080px
        // screen at density 3 gives (1080 - 78) / 3 = 334px.
        itemWidth = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 26.0F))/3;
        // Keeps a 114:175 cell shape using integer math, so a 334px-wide cell becomes 334 * 175 /
        // 114 = 512px tall.
        itemHeight = itemWidth * 175 / 114;
        layoutParams = new RelativeLayout.LayoutParams(itemWidth, itemHeight);
    }

    //删除指定的元素
    public void removeItem(VideoVO video){
        if(video==null)
            return;
        List<VideoVO> items = getItems();
        if(items!=null&&items.size()>0){
            // indexOf uses equals and finds the first match; data rows come before the footer, so
            // this index is also the adapter position passed to notifyItemRemoved.
            int position=items.indexOf(video);
            if(position!=-1){
                items.remove(position);
                notifyItemRemoved(position);
            }
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one row so the loading placeholder (type 1) can be shown;
        // with 7 videos the count is 8 and position 7 is the footer.
        if(getDataCount()==0){
            return 1;
        }
        return getDataCount()+1;
    }

    @Override
    public int getItemViewType(int position) {
        if(getDataCount()==0){
            return 1;
        }else if(position+1==getItemCount()){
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
                // Loading and footer rows span all three columns so they sit on a line of their
                // own.
                if(itemType==TYPE_FOOTER||itemType==1){
                    return getSpanCount();
                }
                return 1;
            }
        });
        return gridLayoutManager;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)){
            case 1:
                bindLoadingHolder(position, (LoadingViewHolder) holder);
                break;
            case 2:
                bindItemHolder(position, getItem(position), (ItemViewHolder) holder);
                break;
            case TYPE_FOOTER:
                bindFooter(position,(FooterHolder)holder);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType){
            case 1:
               return createLoadingViewHolder(parent, viewType);
            case 2:
               return createItemViewHolder(parent, viewType);
            case TYPE_FOOTER:
               return createFooter(parent,viewType);
        }
        return null;
    }

    @Override
    public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_funny, parent, false);
        return new FunnyVideoHolder(view);
    }

    public class FunnyVideoHolder extends ItemViewHolder{
        private final Button useButton;
        private final TextView previewText;
        private final ImageView coverImage;

        public FunnyVideoHolder(View itemView) {
            super(itemView);
            coverImage = (ImageView)itemView.findViewById(R.id.video_item_imageview);
            previewText = (TextView) itemView.findViewById(R.id.video_item_preview_textview);
            useButton = (Button)itemView.findViewById(R.id.btnUserFunny);
        }

        @Override
        public void initViews(){
            super.initViews();
            // Forces the precomputed cell size onto the inflated item view, overriding the size
            // from the layout file.
            itemView.setLayoutParams(layoutParams);
        }

        @Override
        public void bind(int position, VideoVO item) {
            super.bind(position, item);
            // Status 3 or -1 swaps the name shade for a plain white background and clears the
            // name text.
            if(item.getAuditStatus() != null && (item.getAuditStatus().getStatus() == 3 || item.getAuditStatus().getStatus() == -1)){
                previewText.setBackgroundColor(ContextCompat.getColor(context,com.fq.pay.R.color.white));
                previewText.setText("");
            }else{
                previewText.setBackgroundResource(R.drawable.item_name_shade_bg);
                previewText.setText(item.getWorksName());
            }
            // Listeners are reattached on every bind so a recycled holder reports the view bound
            // to its current item; rapid repeat taps are dropped by ClickUtils.isFastClick.
            coverImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(ClickUtils.isFastClick(v)) return;
                    onItemViewClick(coverImage);
                }
            });
            useButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(ClickUtils.isFastClick(v)) return;
                    onItemViewClick(useButton);
                }
            });
            com.bumptech.glide.Glide.with(context2).load(StringUtils.formatUrl(item.getCoverUrl())).error(R.drawable.fh_f4f3f2_drawable).placeholder(R.drawable.fh_f4f3f2_drawable).override(itemWidth, itemHeight).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).skipMemoryCache(false).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).centerCrop().into(coverImage);
            // With no in-use list, every item is reset to the use state and its fun flag cleared,
            // so the flag on the VideoVO is rewritten on each bind rather than kept.
            if(videos==null||videos.size()==0){
                useButton.setText(R.string.use_funny);
                item.setFun(false);
                useButton.setBackgroundResource(R.drawable.btn_bg);
                useButton.setTextColor(Color.WHITE);
                return;
            }
            // contains relies on VideoVO.equals; a match marks the item as in use and shows the
            // close label in the accent colour.
            if(videos.contains(item)){
                item.setFun(true);
                useButton.setText(R.string.close_funny);
                useButton.setBackgroundResource(R.drawable.close_funny_btn_bg);
                useButton.setTextColor(context2.getResources().getColor(R.color.fh_ff7395));
            }else{
                item.setFun(false);
                useButton.setText(R.string.use_funny);
                useButton.setTextColor(Color.WHITE);
                useButton.setBackgroundResource(R.drawable.btn_bg);
            }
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

        void setLoadingVisible(int position) {
            if (FunnyVideoAdapter.this.loadingMore) {
                progressBar.setVisibility(View.VISIBLE);
                loadMoreText.setVisibility(View.VISIBLE);
            } else {
                progressBar.setVisibility(View.GONE);
                loadMoreText.setVisibility(View.GONE);
            }
        }
    }

    public void bindFooter(int position, FooterHolder holder) {
        holder.setLoadingVisible(position);
    }

    public FooterHolder createFooter(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.more_footer_view, parent, false);
        return new FooterHolder(view);
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    public List<VideoVO> getVideos() {
        return videos;
    }

    @Override
    public int getDataCount(){
        // Counts the items field directly, so that list must be non-null before the grid is first
        // measured.
        return items.size();
    }

    @Override
    public void onItemClicked(int position, VideoVO item, ItemViewHolder holder) {
        super.onItemClicked(position, item, holder);
    }

    /**
     * Only stores the flag; the footer must be rebound, for example by notifying its position,
     * before the spinner changes.
     */
    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
    }

    public void setVideos(List<VideoVO> mFunnyList) {
        this.videos = mFunnyList;
    }

    @Override
    public int getSpanCount() {
        return 3;
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // Spacing matches the fixed three-column span count and is read from a dimension resource.
        return new GridSpacingItemDecoration(3, context2.getResources().getDimensionPixelOffset(com.fq.pay.R.dimen.item_grid_space_size),true);
    }
}
