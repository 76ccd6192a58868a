/*
 * Concrete pet item binding. mapBindings fills a six-slot array from the item's view tree, and the
 * constructor casts the slots into the parent's typed fields. A dirty flag feeds the library's
 * rebind cycle; with no variables, a rebind only clears it.
 */
package com.fq.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fq.wallpaper.R;

/**
 * DataBinding implementation for Pet Item
 */
public class ItemPetBindingImpl extends ItemPetBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPetBg, 1);
        sViewsWithIds.put(R.id.ivFreeLabel, 2);
        sViewsWithIds.put(R.id.ivPet, 3);
        sViewsWithIds.put(R.id.ivPetLabel, 4);
        sViewsWithIds.put(R.id.tvPetName, 5);
    }

    // 变化
    public long mDirtyFlags = -1L;

    public ItemPetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemPetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds, not field order. For example, ivPetBg is 1 and becomes
        // petBackground, ivFreeLabel is 2 and becomes freeLabel, and ivPet is 3 and becomes
        // petImage.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
        );
        // Clears the root's layout tag, then stores this binding on root and marks it dirty.
        this.rootLayout.setTag(null);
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
