/*
 * Concrete binding for the widget editor layout. It maps the view tree once into an indexed array,
 * casts each slot into the parent's typed fields and keeps a dirty flag for the library's rebind
 * cycle. Construction runs in a fixed order: map the views, fill the fields, clear the root tag,
 * register this binding on the root, then mark everything dirty. With no variables or observed
 * fields, a rebind only clears the flag.
 */
package com.fq.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fq.wallpaper.R;

/**
 * DataBinding implementation for Widget Editor Fragment
 */
public class FragmentWidgetEditorBindingImpl extends FragmentWidgetEditorBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array. Slot 0 is reserved for the root, so the
     * seven IDs take slots 1 to 7 and the array size is 8.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_top, 1);
        sViewsWithIds.put(R.id.fl_widget, 2);
        sViewsWithIds.put(R.id.ll_editor_container, 3);
        sViewsWithIds.put(R.id.v_bottom, 4);
        sViewsWithIds.put(R.id.bt_reset, 5);
        sViewsWithIds.put(R.id.bt_save, 6);
        sViewsWithIds.put(R.id.tv_save, 7);
    }

    // 视图
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    // 变化
    public long mDirtyFlags = -1L;

    public FragmentWidgetEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root using sViewsWithIds and fills an 8-entry array, which the second
        // constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public FragmentWidgetEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match sViewsWithIds. For example, bt_reset was put at 5, so
        // bindings[5] becomes resetButton, and v_top at 1 becomes topView.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (View) bindings[4]
            , (View) bindings[1]
        );
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag the inflated layout carried on the root, now that mapping is done.
        this.constraintRoot.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 设置变量的空实现
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 字段变化的空实现
        return false;
    }

    @Override
    public void invalidateAll() {
        // Sets the flag to 1 under the instance lock so hasPendingBindings and executeBindings see
        // a consistent value. requestRebind is called only after the lock is released.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
