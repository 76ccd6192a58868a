/*
 * Fills the video-detail binding by walking the inflated tree once. A static table assigns each of
 * 17 view IDs a slot from 1 to 17, and mapping fills an 18-slot array with the root RelativeLayout
 * at index 0. The second constructor casts each slot and passes it to the parent in that
 * constructor's parameter order. No expressions are bound, so the rebind cycle only sets and
 * clears a single dirty bit.
 */
package com.fq.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fq.wallpaper.R;

public class VideoDetaillViewBindingImpl extends VideoDetaillViewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow this table, not the parent's parameter order. For example,
        // R.id.back_btn is slot 3, and bindings[3] is the first view argument, which the parent
        // stores as backButton.
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.fl_video, 2);
        sViewsWithIds.put(R.id.back_btn, 3);
        sViewsWithIds.put(R.id.bt_menu, 4);
        sViewsWithIds.put(R.id.detail_view, 5);
        sViewsWithIds.put(R.id.detail_head_imageview, 6);
        sViewsWithIds.put(R.id.detail_follow, 7);
        sViewsWithIds.put(R.id.detail_nickname_textview, 8);
        sViewsWithIds.put(R.id.detail_title_textview, 9);
        sViewsWithIds.put(R.id.vip_layout, 10);
        sViewsWithIds.put(R.id.price, 11);
        sViewsWithIds.put(R.id.iv_like, 12);
        sViewsWithIds.put(R.id.iv_share, 13);
        sViewsWithIds.put(R.id.iv_download, 14);
        sViewsWithIds.put(R.id.button_bottom_layout, 15);
        sViewsWithIds.put(R.id.download_btn, 16);
        sViewsWithIds.put(R.id.tv_set_as_wallpaper, 17);
    }

    public VideoDetaillViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: the root at index 0 plus slots 1 to 17. A smaller size would leave
        // mapped IDs outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public VideoDetaillViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0, the root, is passed as the seventh view argument, which the parent stores as
        // detailRootLayout. Every cast must match the parameter type at its position.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.Button) bindings[16]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            );
        // detailRootLayout is the root, so this clears the layout tag used during mapping before
        // setRootTag stores the binding on it.
        this.detailRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // requestRebind schedules executeBindings, which resets this flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until that scheduled pass runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and any id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate; clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
