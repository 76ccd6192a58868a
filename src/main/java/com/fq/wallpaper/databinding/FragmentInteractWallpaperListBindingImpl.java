/*
 * Concrete binding for the list layout. The root SwipeRefreshLayout itself fills the parent's
 * swipeRefreshLayout field, so no separate root field exists, and only the rv id needs a table
 * entry. No variables or observable fields exist, so binding passes just clear a pending flag.
 */
package com.fq.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fq.wallpaper.R;

public class FragmentInteractWallpaperListBindingImpl extends FragmentInteractWallpaperListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so rv takes slot 1, and mapBindings needs an array of 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 1);
    }

    public FragmentInteractWallpaperListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[0] is the root SwipeRefreshLayout and bindings[1] is the RecyclerView mapped from
     * rv.
     */
    public FragmentInteractWallpaperListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (SwipeRefreshLayout) bindings[0]
            );
        // Goes through the parent's field, which super has already assigned, to clear the root's
        // layout tag before setRootTag records this binding.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x1 and schedules a rebind, after which
        // executeBindings resets them to 0.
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
