/*
 * Locates the views of a layout made of a ConstraintLayout root, a line view, a title TextView and
 * a RecyclerView. The last three are handed to DialogWorkFeeModeBinding in its parameter order.
 * mapBindings uses viewIds to fill a four-slot array, and slot 0, the root, is kept in rootLayout.
 * No variables are bound, so executeBindings only resets dirtyFlags, and invalidateAll at the end
 * of construction queues that pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TitleListLayoutBindingImpl extends DialogWorkFeeModeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIds;

    static {
        includedLayouts = null;
        viewIds = new android.util.SparseIntArray();
        // v_line gets 1, tv_title 2 and rv 3; slot 0 is left for the root.
        viewIds.put(com.fq.widget.R.id.v_line, 1);
        viewIds.put(com.fq.wallpaper.R.id.tv_title, 2);
        viewIds.put(com.fq.wallpaper.R.id.rv, 3);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so the binding is pending until its first executeBindings.
     */
    public long dirtyFlags = -1;

    public TitleListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }
    public TitleListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed as RecyclerView, TextView, View, taken from slots 3, 2 and 1 to match the parent
        // constructor.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root so a lookup from that view returns this instance.
        setRootTag(root);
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
            // Nothing is bound into the views; clearing the flag makes hasPendingBindings return
            // false.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
