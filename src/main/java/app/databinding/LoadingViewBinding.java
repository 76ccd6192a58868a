/*
 * Binding for a loading view with a progress bar and a title and no binding variables. Its
 * constructors map the tree into three slots, pass slots 1 and 2 to PollPayStatusBinding, keep
 * slot 0 as the RelativeLayout root, then mark the binding dirty. mDirtyFlags is changed only
 * inside synchronized blocks: invalidateAll sets it to 1, executeBindings resets it to 0, and hasPendingBindings
 * treats any nonzero value, the initial -1 included, as pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

public class LoadingViewBinding extends PollPayStatusBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pb, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
  }

  @NonNull
  public final RelativeLayout rootLayout;

  public long mDirtyFlags = -1L;

  public LoadingViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public LoadingViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1, the pb view, is cast to ProgressBar and slot 2, tv_title, to TextView, matching the
    // superclass parameter order.
    super(bindingComponent, root, 0, (ProgressBar) bindings[1]
        , (TextView) bindings[2]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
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
