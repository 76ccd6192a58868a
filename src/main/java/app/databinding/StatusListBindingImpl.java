/*
 * Binds a user-status layout rooted at a ConstraintLayout with an avatar, a VIP flag, a name
 * TextView, a RecyclerView and a Button. It declares no variables, so its binding work is only the
 * dirty-flag handshake. mapBindings fills a six-slot array using viewsWithIds, and the second
 * constructor casts each slot into the LayoutUserStatusBinding fields. invalidateAll requests one
 * rebind, whose executeBindings just resets dirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

public class StatusListBindingImpl extends LayoutUserStatusBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id maps to its slot in the bindings array; slot 0 is the root, so the numbering
        // starts at 1.
        viewsWithIds.put(R.id.ivAvatar, 1);
        viewsWithIds.put(R.id.iv_vip_flag, 2);
        viewsWithIds.put(R.id.tvPetSelectName, 3);
        viewsWithIds.put(R.id.recycleView, 4);
        viewsWithIds.put(R.id.btnStatus, 5);
    }

    public long dirtyFlags;
    public StatusListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }
    public StatusListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order, so the Button comes from slot
        // 5 and the root from slot 0.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            dirtyFlags = 0;
        }
    }
}
