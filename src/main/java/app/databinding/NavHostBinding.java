/*
 * Connects a two-view host layout (a fragment container and a back button under a RelativeLayout
 * root) to its parent binding's fields, with no data expressions. mapBindings fills a 3-slot array
 * with the root in slot 0, and a dirty flag guarded by the instance lock records whether a rebind
 * is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

public class NavHostBinding extends LoginLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 and 2, plus slot 0 for the root, give the array size of 3 passed below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.nav_host_fragment, 1);
        sViewsWithIds.put(R.id.back_btn, 2);
    }

    // views
    @NonNull
    public final RelativeLayout rootLayout;
    // nonzero while bindings are pending
    public long dirtyFlags = -1L;

    public NavHostBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public NavHostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the back button (slot 2) before the fragment container (slot 1), so
        // argument order differs from slot order.
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[2]
                , (androidx.fragment.app.FragmentContainerView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Moves the flags from -1 to 1; only q sets them to 0.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // this layout binds no expressions, so running the bindings only clears the flags
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always true, though no value is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never marks the binding dirty.
        return false;
    }

}
