/*
 * Turns an inflated fragment_idol_detail tree into its binding. mapBindings uses the static table
 * to place each view with an id into a twelve-slot array. The private constructor casts the slots
 * into the eleven superclass fields and keeps slot 0, the ConstraintLayout root, in a private
 * field. After that only the dirty flag changes: invalidateAll sets it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reads it.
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
 * Binding of fragment_idol_detail: the views are found once by id; the layout has no variables, so binding only
 * clears the dirty flag.
 */
public class FragmentIdolDetailBindingImpl extends FragmentIdolDetailBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots follow the order of the views in the layout and are read back by index in the private
    // constructor. Changing a number here means changing the matching cast below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.background_image, 1);
    sViewsWithIds.put(R.id.wallpaper_container, 2);
    sViewsWithIds.put(R.id.content_container, 3);
    sViewsWithIds.put(R.id.lock_icon, 4);
    sViewsWithIds.put(R.id.room_button, 5);
    sViewsWithIds.put(R.id.voice_button, 6);
    sViewsWithIds.put(R.id.voice_switch, 7);
    sViewsWithIds.put(R.id.store_button, 8);
    sViewsWithIds.put(R.id.pet_button, 9);
    sViewsWithIds.put(R.id.more_button, 10);
    sViewsWithIds.put(R.id.apply_button, 11);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentIdolDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven ids plus the root in slot 0 give 12, which leaves room for apply_button at the
    // highest slot, 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentIdolDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass parameter order, so the indexes jump around: applyButton
    // comes from bindings[11], backgroundImage from bindings[1], contentContainer from
    // bindings[3], and so on.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[11]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageButton) bindings[10]
        , (android.widget.ImageButton) bindings[9]
        , (android.widget.ImageButton) bindings[5]
        , (android.widget.ImageButton) bindings[8]
        , (android.widget.ImageButton) bindings[6]
        , (android.widget.ImageButton) bindings[7]
        , (android.widget.FrameLayout) bindings[2]
        );
    // The root is not exposed as a field of the superclass, so it is kept here and its layout tag
    // is cleared.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag, so hasPendingBindings stays true until the first executeBindings clears
    // it.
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
