/*
 * Binds a close image and a container frame by id and keeps the ConstraintLayout root as
 * rootLayout. mapBindings fills a three-slot array that the second constructor unpacks into
 * WebDialogBinding. The dirty flag is the only state: it is set at the end of construction and
 * cleared when executeBindings runs.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CloseContainerBindingImpl extends WebDialogBinding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  public static final android.util.SparseIntArray viewsWithIds;
  static {
    includedLayouts = null;
    viewsWithIds = new android.util.SparseIntArray();
    viewsWithIds.put(com.fq.wallpaper.R.id.iv_close, 1);
    viewsWithIds.put(com.fq.wallpaper.R.id.fl_container, 2);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public CloseContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: the root at index 0, iv_close at 1 and fl_container at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
  }
  public CloseContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the frame before the image, so bindings[2] is passed ahead of
    // bindings[1].
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.ImageView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Ending the constructor this way marks everything dirty and schedules a rebind, so
    // executeBindings runs once after creation.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
  // dirty flag
  public long dirtyFlags = -1L;
}
