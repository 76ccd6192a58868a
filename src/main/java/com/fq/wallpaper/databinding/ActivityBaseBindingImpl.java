/*
 * Concrete base-activity binding. sViewsWithIds maps four view ids to slots 1 to 4, and
 * mapBindings fills a five-slot array with the root ConstraintLayout at index 0. The array
 * constructor then casts the slots in the parent's parameter order. No variables exist, so
 * executeBindings just zeroes mDirtyFlags under the instance lock.
 */
package com.fq.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

public class ActivityBaseBindingImpl extends ActivityBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.textView, 3);
        sViewsWithIds.put(R.id.fl_content, 4);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root slot plus the four ids, one more than the highest slot index 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2], the back button, goes first, then the content frame from slot 4, the title
        // from slot 3 and the toolbar from slot 1.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[2]
            , (FrameLayout) bindings[4]
            , (TextView) bindings[3]
            , (Toolbar) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // Reads mDirtyFlags under the lock so that a concurrent invalidateAll or executeBindings
        // is seen consistently; any nonzero value means work is pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value.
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
