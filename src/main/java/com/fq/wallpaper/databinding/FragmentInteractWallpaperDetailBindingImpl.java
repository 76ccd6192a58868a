/*
 * Concrete binding for the wallpaper detail layout. A static table assigns each of thirteen view
 * ids a slot in the array that mapBindings fills, and the constructor casts those slots, in
 * parameter order, into the parent's fields, keeping the root ConstraintLayout in rootLayout. The
 * layout has no variables or observable fields. Its dirty flags therefore only mark whether a
 * pending binding pass remains, and that pass writes nothing to the views.
 */
package com.fq.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

public class FragmentInteractWallpaperDetailBindingImpl extends FragmentInteractWallpaperDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root. The highest slot is 13, so mapBindings
        // is asked for an array of 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_container, 1);
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.bt_set_wallpaper, 3);
        sViewsWithIds.put(R.id.navigation_bar_spacer, 4);
        sViewsWithIds.put(R.id.iv_vip_flag, 5);
        sViewsWithIds.put(R.id.tv_set_as_wallpaper, 6);
        sViewsWithIds.put(R.id.v_edit_bg, 7);
        sViewsWithIds.put(R.id.iv_change_particle, 8);
        sViewsWithIds.put(R.id.iv_change_bg, 9);
        sViewsWithIds.put(R.id.group_edit, 10);
        sViewsWithIds.put(R.id.v_edit_area, 11);
        sViewsWithIds.put(R.id.iv_edit_tips, 12);
        sViewsWithIds.put(R.id.group_edit_tips, 13);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentInteractWallpaperDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Cast order follows the parent's parameters, not the slot numbers. For example,
     * btSetWallpaper comes first but reads bindings[3], because bt_set_wallpaper was given slot 3,
     * and ivBg reads bindings[2] for iv_bg.
     */
    public FragmentInteractWallpaperDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (FrameLayout) bindings[1]
            , (Group) bindings[10]
            , (Group) bindings[13]
            , (ImageView) bindings[2]
            , (ImageView) bindings[9]
            , (ImageView) bindings[8]
            , (ImageView) bindings[12]
            , (ImageView) bindings[5]
            , (View) bindings[4]
            , (TextView) bindings[6]
            , (View) bindings[11]
            , (View) bindings[7]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the layout tag read during mapping on the root; setRootTag then marks the root
        // with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // After the field initializer set all bits, this narrows the flags to 0x1 and schedules a
        // rebind that clears them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Synchronized with the flag writes in invalidateAll and executeBindings, so it reads a
        // consistent value.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
