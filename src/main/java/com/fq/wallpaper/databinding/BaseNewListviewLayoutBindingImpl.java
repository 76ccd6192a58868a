/*
 * Concrete binding for base_new_listview_layout. It keeps no separate root field: the root
 * FrameLayout from slot 0 goes to the parent as frameRoot, alongside the recycler and swipe views.
 * A dirty-flag field guarded by synchronized(this) drives the invalidate, pending-check and
 * execute cycle, and with no variables executeBindings only clears it.
 */
package com.fq.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

public class BaseNewListviewLayoutBindingImpl extends BaseNewListviewLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so swipeLayout takes 1 and rv_list takes 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeLayout, 1);
        sViewsWithIds.put(R.id.rv_list, 2);
    }

    public BaseNewListviewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, swipeLayout, rv_list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public BaseNewListviewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered for the parent. Slot 0 is the root FrameLayout, 2 is rv_list and 1
        // is swipeLayout, matching the flRoot, rvList, swipeLayout parameter order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        // The root's tag is cleared through frameRoot, which holds the same view as bindings[0].
        this.frameRoot.setTag(null);
        setRootTag(root);
        // Narrows dirtyFlags from the all-ones initial value to 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any bit set; only bit 0 is ever set after construction.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so the call stores nothing and returns true.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags completes the rebind, since no view values are bound.
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
