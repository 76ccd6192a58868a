/*
 * Builds the concrete binding for the wallpaper-upload layout. It finds the identified views once,
 * through a table that maps each id to a slot, and passes them to the abstract parent by slot
 * number. The layout binds no variables or observable fields, so a rebind only clears the dirty
 * flag. hasPendingBindings reports true after invalidateAll until executeBindings has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

public class ActivityUploadWallpaperBindingImpl extends ActivityUploadWallpaperBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is kept for the root, so the ids take slots 1 to 4, and each number here is the index
    // read from the bindings array in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.iv_tips, 3);
    // This id comes from a separate widget module's resource class rather than the app's own R.
    sViewsWithIds.put(com.fq.widget.R.id.fl_root, 4);
  }

  @NonNull
  public final LinearLayout mRootView;

  public long mDirtyFlags;

  public ActivityUploadWallpaperBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 5 covers the root in slot 0 plus the four ids. A smaller size would leave an id's
    // slot outside the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ActivityUploadWallpaperBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent wants the frame, back, tips and title in that order, so the slots are read as 4,
    // 1, 3, 2. For example, the title at slot 2 goes last.
    super(bindingComponent, root, 0, (FrameLayout) bindings[4], (ImageView) bindings[1], (ImageView) bindings[3], (TextView) bindings[2]);
    // This all-bits value is overwritten a few lines later by invalidateAll, which sets it to 1.
    this.mDirtyFlags = -1;
    this.mRootView = (LinearLayout) bindings[0];
    // Clearing the root's tag before setRootTag leaves the binding's tag as the only one the root
    // carries.
    this.mRootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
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
    return false;
  }
}
