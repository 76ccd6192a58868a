/*
 * Concrete binding for the category layout. Its root view is a ViewPager2Container, stored in
 * pagerContainer, and two ids map to array slots that the constructor casts into the parent's tab
 * and pager fields. No variables or observable fields exist, so binding passes only clear a
 * pending flag.
 */
package com.fq.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fq.wallpaper.R;
import com.fq.wallpaper.view.ViewPager2Container;
import com.google.android.material.tabs.TabLayout;

public class FragmentInteractWallpaperCategoryBindingImpl extends FragmentInteractWallpaperCategoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root container, so tab_layout takes slot 1 and vp takes slot 2.
        // That is why mapBindings is asked for an array of 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.vp, 2);
    }
    // views
    @NonNull
    public final ViewPager2Container pagerContainer;

    public FragmentInteractWallpaperCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * The indices must match the table above: tab_layout at 1 gives the TabLayout, and vp at 2
     * gives the ViewPager2.
     */
    public FragmentInteractWallpaperCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TabLayout) bindings[1]
            , (ViewPager2) bindings[2]
            );
        this.pagerContainer = (ViewPager2Container) bindings[0];
        // Clears the root's layout tag used while mapping, before setRootTag records this binding
        // on the root.
        this.pagerContainer.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules a rebind; executeBindings
        // later resets the flags to 0.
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
