/*
 * Concrete binding for a two-view layout, a FrameLayout container and an ImageButton, which it
 * looks up through sViewsWithIds and passes to the BindPhoneBinding constructor, keeping slot 0 as
 * the root frame. Dirty tracking works as in the profile binding: invalidateAll sets one bit and q
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TitleBarBinding extends BindPhoneBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 and 2 must match the bindings indices cast in the array constructor below.
    sViewsWithIds.put(com.fq.wallpaper.R.id.fl_container, 1);
    sViewsWithIds.put(com.fq.wallpaper.R.id.back_btn, 2);
  }
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final android.widget.FrameLayout mRootFrame;

  public TitleBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 3 covers slots 0 to 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public TitleBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2, the button, comes before slot 1, the container, to follow the superclass parameter
    // order.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[2]
        , (android.widget.FrameLayout) bindings[1]
        );
    this.mRootFrame = (android.widget.FrameLayout) bindings[0];
    this.mRootFrame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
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
        mDirtyFlags = 0x0L;
    }
  }
}
