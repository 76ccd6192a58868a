/*
 * Builds the activity_pet_detail binding from an inflated root. The static sViewsWithIds table
 * tells mapBindings which slot of a 12-entry array each id's view goes into, and the private
 * constructor casts those slots and hands them to PetDetailBinding. Slot 0 holds the root layout,
 * which has no id entry. The layout has no variables or observed fields, so the dirty-flag methods
 * only track whether the first, empty binding pass is still due.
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
 * Binding of activity_pet_detail: the views are found once by id; the layout has no variables, so binding only
 * clears the dirty flag.
 */
public class PetDetailBindingImpl extends PetDetailBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers must match the casts in the private constructor. For example, back_view goes to
    // slot 1, which is cast to ImageView and passed as backView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_view, 1);
    sViewsWithIds.put(R.id.pet_view, 2);
    sViewsWithIds.put(R.id.tv_name, 3);
    sViewsWithIds.put(R.id.tv_like, 4);
    sViewsWithIds.put(R.id.gender_view, 5);
    sViewsWithIds.put(R.id.hometown_view, 6);
    sViewsWithIds.put(R.id.tv_introduction, 7);
    sViewsWithIds.put(R.id.vip_tips_view, 8);
    sViewsWithIds.put(R.id.tv_setting, 9);
    sViewsWithIds.put(R.id.tv_adopt, 10);
    sViewsWithIds.put(R.id.banner_layout, 11);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with all bits set, so a binding pass is pending even before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public PetDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is one root slot plus the eleven id entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private PetDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.FrameLayout) bindings[11]
        , (com.fq.wallpaper.module.pet.TitleAndSubView) bindings[5]
        , (com.fq.wallpaper.module.pet.TitleAndSubView) bindings[6]
        , (com.fq.wallpaper.view.pet.PetDetailView) bindings[2]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.view.View) bindings[8]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's layout tag is cleared, and then setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
