/*
 * Binds a layout with a FrameLayout root holding a SwipeRefreshLayout and a RecyclerView to
 * BaseListViewBinding2. mapBindings fills a three-slot array using viewIds, and the constructor
 * casts the slots to the parent's parameter types. The dirty-flag methods only record whether a
 * pass is pending because the layout binds no variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SwipeListLayoutBindingImpl extends BaseListViewBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIds;

    static {
        includedLayouts = null;
        viewIds = new android.util.SparseIntArray();
        // The root takes slot 0, so swipeLayout gets 1 and rv_list gets 2.
        viewIds.put(com.fq.wallpaper.R.id.swipeLayout, 1);
        viewIds.put(com.fq.wallpaper.R.id.rv_list, 2);
    }

    /**
     * All bits set means a pass counts as pending until the first executeBindings.
     */
    public long dirtyFlags = -1;

    public SwipeListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }
    public SwipeListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order: the root FrameLayout from slot 0, then the
        // RecyclerView from slot 2 and the SwipeRefreshLayout from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        // flRoot is inherited from the parent, so its tag is cleared here rather than through a
        // field of this class.
        this.flRoot.setTag(null);
        setRootTag(root);
        // Requests the first pass only after every field has been assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Keeps nothing and reports true for any variableId.
        return variableSet;
    }
}
