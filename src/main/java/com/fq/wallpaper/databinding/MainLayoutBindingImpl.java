/*
 * Binds main_layout: one pass over the inflated tree fills a fourteen-slot array, with slot 0
 * holding the root and slots 1 to 13 holding the views registered in sViewsWithIds. The
 * constructor then casts each slot to the type its parameter expects. No variables or observable
 * fields exist, so executeBindings only clears mDirtyFlags, which is touched under the instance
 * lock.
 */
package com.fq.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

public class MainLayoutBindingImpl extends MainLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must agree with the indexes read in the constructor below; R.id.viewpager
        // maps to 1, and bindings[1] becomes viewPager.
        sViewsWithIds.put(R.id.viewpager, 1);
        sViewsWithIds.put(R.id.iv_ad, 2);
        sViewsWithIds.put(R.id.cl_open_vip, 3);
        sViewsWithIds.put(R.id.iv_close_open_vip, 4);
        sViewsWithIds.put(R.id.iv_open_vip, 5);
        sViewsWithIds.put(R.id.iv_open_vip_tips, 6);
        sViewsWithIds.put(R.id.iv_go_vip, 7);
        sViewsWithIds.put(R.id.view_line, 8);
        sViewsWithIds.put(R.id.bottom_layout, 9);
        sViewsWithIds.put(R.id.dynamic_wallpaper_btn, 10);
        sViewsWithIds.put(R.id.static_wallpaper_btn, 11);
        sViewsWithIds.put(R.id.widget_btn, 12);
        sViewsWithIds.put(R.id.myself_btn, 13);
    }

    public MainLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 14 is the root plus the 13 ids above; the highest index read, 13, must
        // fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public MainLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so slot numbers jump around:
        // bottomLayout comes first but reads bindings[9], while container reads the root from slot
        // 0.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.fq.wallpaper.view.CircularRevealButton) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.fq.wallpaper.view.CircularRevealButton) bindings[13]
            , (com.fq.wallpaper.view.CircularRevealButton) bindings[11]
            , (android.view.View) bindings[8]
            , (com.fq.wallpaper.view.NoScrollViewPager) bindings[1]
            , (com.fq.wallpaper.view.CircularRevealButton) bindings[12]
            );
        // Clears the root's plain tag after mapping; setRootTag then records this binding on the
        // root view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit; requestRebind then schedules a pending rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so clearing the flag is the whole rebind, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
