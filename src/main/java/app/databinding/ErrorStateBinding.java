/*
 * Binding for an error state with an icon, a message and a retry button, with no binding
 * variables. The tree is mapped into four slots; slots 1 to 3 are cast and passed to
 * LoadingStateBinding, and slot 0 becomes the LinearLayout root before the binding is marked
 * dirty. mDirtyFlags is the only state, read and written under the binding's lock by
 * invalidateAll, hasPendingBindings and q.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

public class ErrorStateBinding extends LoadingStateBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_error, 1);
    sViewsWithIds.put(R.id.tv_msg, 2);
    sViewsWithIds.put(R.id.bt_retry, 3);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public long mDirtyFlags = -1L;

  public ErrorStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ErrorStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the Button first, so bt_retry from slot 3 leads, followed by iv_error
    // from slot 1 and tv_msg from slot 2.
    super(bindingComponent, root, 0, (Button) bindings[3]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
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
