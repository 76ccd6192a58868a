/*
 * Builds the concrete binding for the idol store dialog. It finds the close button and list views
 * once by id slot and hands them to the abstract parent. Because the layout declares no variables,
 * the dirty flag is the only state: invalidateAll sets it and asks for a rebind, and
 * executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fq.wallpaper.R;

public class DialogIdolStoreListBindingImpl extends DialogIdolStoreListBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The root takes slot 0, so the list is slot 1 and the close button slot 2.
    sViewsWithIds.put(R.id.rv, 1);
    sViewsWithIds.put(R.id.bt_close, 2);
  }

  @NonNull
  public final LinearLayout mRootView;

  public long mDirtyFlags;

  public DialogIdolStoreListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slot count 3 means the root plus two ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public DialogIdolStoreListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent takes the button first and then the list, so the slots are read as 2, then 1.
    super(bindingComponent, root, 0, (TextView) bindings[2], (RecyclerView) bindings[1]);
    this.mDirtyFlags = -1;
    this.mRootView = (LinearLayout) bindings[0];
    this.mRootView.setTag(null);
    setRootTag(root);
    // The constructor ends by marking the binding dirty and scheduling a rebind, so the first pass
    // runs with no explicit call.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // The flag is read under the same lock that invalidateAll and executeBindings use when they
    // write it.
    synchronized(this){
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports success for any id and stores nothing, because this layout has no variables to set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since the field count passed up is 0, so there is never
    // a change to react to.
    return false;
  }
}
