/*
 * Maps the dialog_set_wallpaper tree into a 4-slot array and passes slots 1 to 3 to
 * DialogSetWallpaperBinding. It keeps slot 0, the root ConstraintLayout, in its own field.
 * Construction requests a first rebind, and executeBindings only clears dirtyFlags since nothing
 * is bound to data.
 */
package app.dialog.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fq.dialog.R;

public class DialogSetWallpaperBindingImpl extends DialogSetWallpaperBinding {

  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // iv_close fills slot 1 but becomes the last constructor argument, closeImage; bt_desktop is
    // slot 2 and bt_lock slot 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.bt_desktop, 2);
    sViewsWithIds.put(R.id.bt_lock, 3);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  public DialogSetWallpaperBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public DialogSetWallpaperBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
    , (android.widget.Button) bindings[2]
    , (android.widget.Button) bindings[3]
    , (android.widget.ImageView) bindings[1]
    );
    // Slot 0 is cast here, after the superclass constructor, because the superclass has no root
    // field.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The value is never stored; every id is reported as set.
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
      // Resets the flag so hasPendingBindings returns false until the next invalidateAll.
      this.dirtyFlags = 0;
    }
  }
}
