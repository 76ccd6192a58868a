/*
 * Connects the invite-code layout's root, text field and button to ActivityBindInviteCodeBinding.
 * mapBindings fills a 3-slot array: root in slot 0, text field in 1, button in 2. The constructor
 * passes them up cast to their widget types. No variables are bound, so the rebind cycle only sets
 * and clears one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

public class CodeBindBindingImpl extends ActivityBindInviteCodeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_code, 1);
        sViewsWithIds.put(R.id.bt_bind, 2);
    }
    @NonNull
    public final android.widget.LinearLayout rootView;

    public CodeBindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CodeBindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button (slot 2) is passed before the text field (slot 1) because the parent
        // constructor takes them in that order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 0x1 and requests a rebind, so hasPendingBindings is true until
        // executeBindings resets it to 0.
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id.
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
            this.dirtyFlags = 0;
        }
    }

    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
