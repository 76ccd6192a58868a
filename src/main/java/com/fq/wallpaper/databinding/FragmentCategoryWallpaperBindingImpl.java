/*
 * Builds the binding of fragment_category_wallpaper from an inflated view tree. mapBindings fills
 * a six-slot array using the id-to-slot table. The private constructor casts slots 1 to 5 into the
 * superclass fields and keeps slot 0, the ConstraintLayout root, in a private field. Dirty-flag
 * bookkeeping then runs one rebind that sets no view property, since there are no variables or
 * observed fields.
 */
package com.fq.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

/**
 * Binding of fragment_category_wallpaper: the views are found once by id; the layout has no variables, so binding only clears
 * the dirty flag.
 */
public class FragmentCategoryWallpaperBindingImpl extends FragmentCategoryWallpaperBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // These slot numbers must match the indexes read back in the private constructor. For example,
    // radiogroup is put at 4, so bindings[4] is the one cast to RadioGroup.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.contentFrame, 1);
    sViewsWithIds.put(R.id.hot_btn, 2);
    sViewsWithIds.put(R.id.new_btn, 3);
    sViewsWithIds.put(R.id.radiogroup, 4);
    sViewsWithIds.put(R.id.tab_layout, 5);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts at -1 with every bit set; the constructor's invalidateAll sets it to 1, and
   * executeBindings clears it to 0.
   */
  private long mDirtyFlags = -1L;

  public FragmentCategoryWallpaperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five ids plus the root in slot 0 give the array size of 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentCategoryWallpaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.RadioButton) bindings[2]
        , (android.widget.RadioButton) bindings[3]
        , (android.widget.RadioGroup) bindings[4]
        , (com.google.android.material.tabs.TabLayout) bindings[5]
        );
    // The root has no public field, so it is held here, and its layout tag is cleared once the
    // views are mapped.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Reads and writes of the flag lock on this binding, so hasPendingBindings and executeBindings
    // see a consistent value across threads.
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, no observable is registered and no change can request a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
