/*
 * Binds a layout made of one RecyclerView. With viewIndexMap null, mapBindings is asked for one
 * slot, and slot 0 is cast to RecyclerView and handed to the superclass. dirtyFlags is set to 1 by
 * invalidateAll, cleared by q and read by hasPendingBindings; no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * DataBinding
 */
public class ListBinding extends ListViewBinding {

    /**
     * 包含的子布局
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * 视图下标映射
     */
    @Nullable
    public static final SparseIntArray viewIndexMap = null;

    public long dirtyFlags = -1L;

    public ListBinding(@Nullable DataBindingComponent bindingComponent,
                       @NonNull View root) {
        // A count of 1 means only slot 0 is filled, and no id lookups are made because
        // viewIndexMap is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIndexMap));
    }

    public ListBinding(DataBindingComponent bindingComponent,
                       View root,
                       Object[] bindings) {
        // 框架初始化
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[0]
        );

        // Clears the tag on the view held in the inherited recyclerView field, then setRootTag
        // tags the root with this binding.
        recyclerView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change triggers a rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
