/*
 * Concrete loading-state binding. It maps the view tree into a four-slot array and casts the slots
 * into the parent's fields, keeping the root LinearLayout here. A dirty flag drives the library's
 * rebind cycle; without variables, a rebind just clears the flag.
 */
package com.fq.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fq.wallpaper.R;

/**
 * DataBinding implementation for Loading State Layout
 */
public class LayoutLoadingStateBindingImpl extends LayoutLoadingStateBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_error, 1);
        sViewsWithIds.put(R.id.tv_msg, 2);
        sViewsWithIds.put(R.id.bt_retry, 3);
    }

    // 视图
    @NonNull
    public final android.widget.LinearLayout linearRoot;

    // 变化
    public long mDirtyFlags = -1L;

    public LayoutLoadingStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public LayoutLoadingStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bt_retry sits at slot 3 yet is passed first, because the parent's first view parameter
        // is retryButton.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        // The root is not one of the parent's fields, so this subclass keeps it as linearRoot.
        this.linearRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping; the binding is then registered on root and
        // marked dirty.
        this.linearRoot.setTag(null);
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
