/*
 * Binds wallpaper cover cells, all inflated from my_video_item_view, for a BaseAdpt-based list.
 * Each bound cell gets a copy of the layout params from setItemSize, a cover image loaded from the
 * item's formatted URL, the works name as its text, and a flag that shows only when the cost value
 * is 1.
 */
package com.fq.wallpaper.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.image.GlideHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fq.wallpaper.R;
import com.fq.wallpaper.util.StringUtils;
import com.fq.wallpaper.vo.VideoVO;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class WallpaperItemAdapter extends BaseAdpt<VideoVO, BaseViewHolder> {
    public final Context context;
    public RecyclerView.LayoutParams itemLayoutParams;
    public int itemWidth;
    public int itemHeight;

    public WallpaperItemAdapter(Context context, List<VideoVO> data) {
        super(R.layout.my_video_item_view, data);
        this.context = context;
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> adapter) {
        return new BaseLoadMoreModule(adapter);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, VideoVO item) {
        // Every cell root gets a copy of itemLayoutParams, which stays null until setItemSize is
        // called, so call it before any item is bound.
        helper.getView(R.id.root).setLayoutParams(new RecyclerView.LayoutParams(itemLayoutParams));
        ImageView imageView = helper.getView(R.id.video_item_imageview);
        // itemWidth and itemHeight go to the image builder, so they too come from setItemSize.
        GlideHelper.with(context)
                .load(StringUtils.formatUrl(item.getCoverUrl()))
                .error(R.drawable.fh_f4f3f2_drawable)
                .placeholder(R.drawable.fh_f4f3f2_drawable)
                .override(itemWidth, itemHeight)
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .into(imageView);

        helper.setText(R.id.video_item_preview_textview, item.getWorksName());
        // The flag is visible only when getFeihuoIsCost() is exactly 1.
        helper.setVisible(R.id.ivFlag, item.getFeihuoIsCost() == 1);
    }

    /**
     * Stores the cell size and creates one RecyclerView.LayoutParams copied to all cells. A later
     * call only affects cells bound after it.
     */
    public void setItemSize(int width, int height) {
        itemWidth = width;
        itemHeight = height;
        itemLayoutParams = new RecyclerView.LayoutParams(itemWidth, itemHeight);
    }
}
