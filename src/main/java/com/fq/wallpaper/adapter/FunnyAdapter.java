/*
 * Shows video covers in a three-column grid. Each tile has a name label and a toggle button whose
 * look depends on whether the video is in `funnyList`. After the data rows it adds one full-width
 * footer row, whose progress bar and text are shown only while `funnyMode` is true. Tile size is
 * computed once in the constructor from the screen width and shared by every item view and the
 * image load. Clicks on the cover and on the button go through `onItemViewClick` to the adapter's
 * item-view listener. Removing a video updates only that position.
 */
package com.fq.wallpaper.adapter;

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

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.fq.common.util.ClickUtils;
import com.fq.common.util.ScreenUtils;
import com.fq.wallpaper.R;
import com.fq.wallpaper.util.StringUtils;
import com.fq.wallpaper.view.decoration.GridSpacingItemDecoration;
import com.fq.wallpaper.vo.VideoVO;

import app.image.GlideHelper;

import java.util.List;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class FunnyAdapter extends BaseGridAdapter<VideoVO> {
    /**
     * List of videos checked with `contains` when binding each button; null or empty means every
     * button shows the unset state.
     */
    public List<VideoVO> funnyList;
    public boolean funnyMode = false;
    /**
     * One layout-params object, built from the computed cover size and set on every item view.
     */
    public final RelativeLayout.LayoutParams itemLayoutParams;
    public static final int TYPE_FOOTER = 101;//底部FooterView
    /**
     * Pixel size of one cover tile, fixed at construction.
     */
    public final int coverWidth, coverHeight;
    public final Context context2;


    public FunnyAdapter(Context context) {
        super(context);
        context2 = context;
        // Width left after 26dp of spacing is split three ways; for example, on a 1080-pixel
        // screen where 26dp is 78 pixels, (1080 - 78) / 3 = 334.
        float radio = (ScreenUtils.getScreenWidth(context2) - ScreenUtils.dp2px(context2, 26)) / 3;
        coverWidth = (int) radio;
        // Keeps a 114:175 width-to-height ratio using integer maths; a width of 334 gives 334 *
        // 175 / 114 = 512.
        coverHeight = coverWidth * 175 / 114;
        itemLayoutParams = new RelativeLayout.LayoutParams(coverWidth, coverHeight);
    }

    public static Context getContext(FunnyAdapter adapter) {
        return adapter.context2;
    }

    public static List getFunnyListOf(FunnyAdapter adapter) {
        return adapter.funnyList;
    }

    public static int getCoverHeight(FunnyAdapter adapter) {
        return adapter.coverHeight;
    }

    public static boolean isFunnyModeOf(FunnyAdapter adapter) {
        return adapter.funnyMode;
    }

    public static RelativeLayout.LayoutParams getItemLayoutParams(FunnyAdapter adapter) {
        return adapter.itemLayoutParams;
    }

    public static int getCoverWidth(FunnyAdapter adapter) {
        return adapter.coverWidth;
    }

    @Override
    public int getSpanCount() {
        //每行3个
        return 3;
    }

    public void bindFootViewHolder(int position, FootViewHolder footViewHolder) {
        footViewHolder.bindState(position);
    }

    /**
     * Inflates the footer layout whose progress bar and text `bindState` shows or hides.
     */
    public FootViewHolder onCreateFootViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.more_footer_view, parent, false);
        return new FootViewHolder(view);
    }

    public class FootViewHolder extends RecyclerView.ViewHolder {
        public TextView loadMoreText;
        public ProgressBar progressBar;

        public FootViewHolder(View itemView) {
            super(itemView);
            loadMoreText = itemView.findViewById(R.id.tvLoadMore);
            progressBar = itemView.findViewById(R.id.progressbar);
        }

        /**
         * When `funnyMode` is false, the footer still takes its row but both of its views are
         * GONE.
         */
        public void bindState(int position) {
            if (!isFunnyModeOf(FunnyAdapter.this)) {
                progressBar.setVisibility(View.GONE);
                loadMoreText.setVisibility(View.GONE);
                return;
            }
            progressBar.setVisibility(View.VISIBLE);
            loadMoreText.setVisibility(View.VISIBLE);
        }
    }

    public boolean isFunnyMode() {
        return funnyMode;
    }

    public List<VideoVO> getFunnyList() {
        return funnyList;
    }

    public class MyHolder extends PageItemViewHolder {
        public ImageView coverImage;
        public Button funnyButton;
        public TextView previewText;

        public MyHolder(View parent) {
            super(parent);
            coverImage = parent.findViewById(R.id.video_item_imageview);
            previewText = parent.findViewById(R.id.video_item_preview_textview);
            funnyButton = parent.findViewById(R.id.btnUserFunny);
        }

        @Override
        public void initItemView() {
            super.initItemView();
            // Called from the base holder's constructor, so the shared fixed-size params are set
            // before any bind.
            itemView.setLayoutParams(getItemLayoutParams(FunnyAdapter.this));
        }

        @Override
        public void bindItem(int position, VideoVO item) {
            super.bindItem(position, item);
            // Statuses 3 and -1 get a white background and an empty name text.
            if (item.getAuditStatus() != null && (item.getAuditStatus().getStatus() == 3 || item.getAuditStatus().getStatus() == -1)) {
                previewText.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                previewText.setText("");
            } else {
                previewText.setBackgroundResource(R.drawable.item_name_shade_bg);
                previewText.setText(item.getWorksName());
            }

            // New listeners are set on each bind. Both go through the fast-click filter and then
            // to the item-view listener, passing the child view that was clicked.
            coverImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ClickUtils.isFastClick(view)) {
                        return;
                    }
                    onItemViewClick(coverImage);
                }
            });
            funnyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ClickUtils.isFastClick(view)) {
                        return;
                    }
                    onItemViewClick(funnyButton);
                }
            });
            // Loads the cover at exactly the tile size, center-cropped and cross-faded in, with
            // the same drawable shown while loading and on error.
            GlideHelper.with(getContext(FunnyAdapter.this))
                    .load(StringUtils.formatUrl(item.getCoverUrl()))
                    .error(R.drawable.fh_f4f3f2_drawable)
                    .placeholder(R.drawable.fh_f4f3f2_drawable)
                    .override(getCoverWidth(FunnyAdapter.this), getCoverHeight(FunnyAdapter.this))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .into(coverImage);

            // The button state is written into the item (`setFun`) as well as onto the button, so
            // the model matches what is displayed.
            if (getFunnyListOf(FunnyAdapter.this) == null || getFunnyListOf(FunnyAdapter.this).size() == 0) {
                //初始化为非点赞状态
                funnyButton.setText(R.string.use_funny);
                item.setFun(false);
                funnyButton.setBackgroundResource(R.drawable.btn_bg);
                funnyButton.setTextColor(Color.WHITE);
            } else {
                //显示是否点过赞
                if (getFunnyListOf(FunnyAdapter.this).contains(item)) {
                    item.setFun(true);
                    funnyButton.setText(R.string.close_funny);
                    funnyButton.setBackgroundResource(R.drawable.close_funny_btn_bg);
                    funnyButton.setTextColor(getContext(FunnyAdapter.this).getResources().getColor(R.color.fh_ff7395));
                } else {
                    item.setFun(false);
                    funnyButton.setText(R.string.use_funny);
                    funnyButton.setTextColor(Color.WHITE);
                    funnyButton.setBackgroundResource(R.drawable.btn_bg);
                }
            }
        }
    }

    /**
     * Does nothing for a null video, an empty list or a video that is not present. Otherwise it
     * removes the first equal entry and notifies that single position.
     */
    public void removeVideo(VideoVO video) {
        if (video == null) {
            return;
        }
        List<VideoVO> data = getItems();
        if (null == data || data.size() <= 0) {
            return;
        }
        int position = data.indexOf(video);
        if (position != -1) {
            data.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Changes only the flag; the footer shows the new value the next time it is bound.
     */
    public void setFunnyMode(boolean funnyMode) {
        this.funnyMode = funnyMode;
    }

    public void setFunnyList(List<VideoVO> list) {
        this.funnyList = list;
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // Spacing is set up for three columns, matching `getSpanCount`, with the gap taken from a
        // dimension resource.
        return new GridSpacingItemDecoration(3, context2.getResources().getDimensionPixelOffset(R.dimen.item_grid_space_size), true);
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer whenever there is data; for example, 5 items give 6 rows,
        // and 0 items give only the load-state row.
        return getDataCount() == 0 ? 1 : getDataCount() + 1;
    }

    //添加了FootView的类型，int型
    @Override
    public int getItemViewType(int position) {
        if (getDataCount() == 0) {
            return VIEW_TYPE_LOAD_STATE;
        }
        //假如是最后一个位置，就是footView
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }

    @Override
    public LinearLayoutManager createLayoutManager() {
        GridLayoutManager layoutManager = new GridLayoutManager(context, getSpanCount());
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = getItemViewType(position);
                // The load-state row and the footer each fill all three columns; every video tile
                // takes one.
                if (type == VIEW_TYPE_LOAD_STATE || type == TYPE_FOOTER) {
                    return getSpanCount();
                } else {
                    return 1;
                }
            }
        });
        return layoutManager;
    }

    @Override
    public int getDataCount() {
        return items.size();
    }

    //添加了FooterView，这里要在给类型的时候也提供FooterView的视图
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case VIEW_TYPE_LOAD_STATE: {
                bindLoadStateViewHolder(position, (LoadStateViewHolder) holder);
            }
            break;
            case VIEW_TYPE_ITEM: {
                bindPageItem(position, getItem(position), (PageItemViewHolder) holder);
            }
            break;
            case TYPE_FOOTER: {
                bindFootViewHolder(position, (FootViewHolder) holder);
            }
            break;

        }
    }

    /**
     * The footer type gets its own holder; the other two types reuse the base creation paths.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_LOAD_STATE:
                return onCreateLoadStateViewHolder(parent, viewType);
            case VIEW_TYPE_ITEM: {
                return onCreatePageItemViewHolder(parent, viewType);
            }
            case TYPE_FOOTER: {
                return onCreateFootViewHolder(parent, viewType);
            }

        }
        return null;
    }

    @Override
    public PageItemViewHolder onCreatePageItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = layoutInflater.inflate(R.layout.item_funny, parent, false);
        return new MyHolder(itemView);
    }

    /**
     * Adds nothing beyond the base hook, which is empty.
     */
    @Override
    public void onPageItemClick(int position, VideoVO item, PageItemViewHolder itemViewHolder) {
        super.onPageItemClick(position, item, itemViewHolder);
    }
}
