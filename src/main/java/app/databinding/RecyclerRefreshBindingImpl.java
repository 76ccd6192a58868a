/*
 * Concrete BaseListViewBinding for a layout whose root is a SwipeRefreshLayout holding a
 * RecyclerView with id rv. It maps the two views by slot, passes them to the parent and keeps the
 * usual dirty-flag cycle with no expressions to evaluate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

public class RecyclerRefreshBindingImpl extends BaseListViewBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    // rv goes to slot 1; slot 0 is the SwipeRefreshLayout root.
    viewsWithIds.put(R.id.rv, 1);
  }

  public long dirtyFlags = -1L;

  public RecyclerRefreshBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 slots: the root and rv.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
  }

  public RecyclerRefreshBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent takes the RecyclerView first and the refresh layout second, the reverse of their
    // slot order.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        );
    // The root is reached through the parent's swipeRefreshLayout field, so no separate root field
    // is kept.
    this.swipeRefreshLayout.setTag(null);
    setRootTag(root);
    // Starts dirty and schedules one pass, which only resets the flags.
    invalidateAll();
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
  public void invalidateAll(){
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings(){
    synchronized(this) {
      // Nothing to bind; clearing to 0 makes hasPendingBindings false.
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // No variable is stored for any id, yet the result is always true.
      return variableSet;
  }
}
