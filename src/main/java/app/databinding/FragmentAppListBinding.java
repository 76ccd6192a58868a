/*
 * Binding for a fragment that shows a single RecyclerView inside a ConstraintLayout root and has
 * no binding variables. The first constructor maps the tree into two slots, the root at 0 and
 * rv_app at 1. The second passes the list to ThemeAppBinding, keeps the root and marks the binding
 * dirty. A pending rebind is tracked in mDirtyFlags, which invalidateAll sets, q clears and
 * hasPendingBindings tests, each under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fq.wallpaper.R;

public class FragmentAppListBinding extends ThemeAppBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_app, 1);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;

  public FragmentAppListBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public FragmentAppListBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // rebind variables
    invalidateAll();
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
    // Returns true while mDirtyFlags is nonzero, which covers both the initial -1 and the 1 set by
    // invalidateAll, until executeBindings resets it.
    synchronized (this) {
      if (mDirtyFlags != 0) {
          return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
}
