/*
 * Binds the work-tag dialog layout. It walks the inflated view tree once, collects the eight named
 * children plus the root ConstraintLayout into an array, and passes the children to
 * DialogWorkTagBinding. The layout has no variables or observable fields, so binding state is a
 * single dirty flag: the constructor sets it through invalidateAll, and executeBindings clears it
 * without updating any view.
 */
package com.fq.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fq.wallpaper.R;

public class DialogWorkTagBindingImpl extends DialogWorkTagBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8 index the bindings array, and slot 0 is the root. The parent constructor
        // therefore reads slots out of order; for example, etTag comes from slot 3 and vLine from
        // slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_line, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.et_tag, 3);
        sViewsWithIds.put(R.id.tv_add, 4);
        sViewsWithIds.put(R.id.tv_history, 5);
        sViewsWithIds.put(R.id.rv_history_tag, 6);
        sViewsWithIds.put(R.id.tv_added_tag, 7);
        sViewsWithIds.put(R.id.rv_added_tag, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogWorkTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: slot 0 for the root plus ids in slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DialogWorkTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is alphabetical by field, so the slot reads go 3, 8, 6, 4, 7, 5, 2,
        // 1. Moving an id to another slot means updating the matching index here.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so later lookups from that view find this
        // instance.
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
        // Returns true for every variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the pending flag; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
}
