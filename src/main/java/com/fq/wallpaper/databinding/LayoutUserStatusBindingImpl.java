/*
 * Builds the binding of layout_user_status. mapBindings places the ConstraintLayout root in slot 0
 * and the five views with ids in slots 1 to 5 of a six-slot array. The private constructor casts
 * all six slots into the superclass fields, the root included. After construction one rebind is
 * pending; executeBindings clears the dirty flag and sets no view property.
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
 * Binding of layout_user_status: the views are found once by id; the layout has no variables, so binding only
 * clears the dirty flag.
 */
public class LayoutUserStatusBindingImpl extends LayoutUserStatusBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The slot numbers are read back by index in the private constructor. For example, btnStatus
    // is put at 5, so bindings[5] becomes tvUserStatus.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivAvatar, 1);
    sViewsWithIds.put(R.id.iv_vip_flag, 2);
    sViewsWithIds.put(R.id.tvPetSelectName, 3);
    sViewsWithIds.put(R.id.recycleView, 4);
    sViewsWithIds.put(R.id.btnStatus, 5);
  }

  /**
   * Starts at -1 and becomes 1 through the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public LayoutUserStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five ids plus the root in slot 0 give 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private LayoutUserStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass parameter order, so rootLayout takes bindings[0] in
    // third place and rvPetList takes bindings[4] before tvPetName takes bindings[3].
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    // The root is exposed as rootLayout, so its layout tag is cleared through that field.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves one rebind pending until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is changed under this binding's lock, the same lock that hasPendingBindings and
    // executeBindings use.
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
    // The layout has no variables, so every id is ignored and true is returned.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so nothing is observed and no change causes a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resetting the flag is the whole rebind, since no view properties are bound.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
