/*
 * Concrete binding for figure_pet_setting_view. Its five views with ids are mapped once into a
 * 6-slot array and handed to the parent. No variable is stored and no field is observed, so
 * executeBindings only clears the dirty flag.
 */
package com.welratec.pet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welratec.pet.R;

/**
 * Binding of figure_pet_setting_view: the views are found once by id; the layout has no variables, so binding only
 * clears the dirty flag.
 */
public class FigurePetSettingViewBindingImpl extends FigurePetSettingViewBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The ids go into slots 1 to 5, and slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tips_view, 1);
    sViewsWithIds.put(R.id.pet_size_seekbar, 2);
    sViewsWithIds.put(R.id.pet_touming_seekbar, 3);
    sViewsWithIds.put(R.id.pet_cancel_btn, 4);
    sViewsWithIds.put(R.id.pet_ok_btn, 5);
  }

  /**
   * -1 marks a bind as pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public FigurePetSettingViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots means the root plus five ids, one more than the largest index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FigurePetSettingViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 (pet_touming_seekbar) becomes alphaSeekBar and slot 2 (pet_size_seekbar) becomes
    // sizeSeekBar. Slot 5 (pet_ok_btn) is confirmButton and slot 4 (pet_cancel_btn) is exitButton.
    super(bindingComponent, root, 0
        , (android.widget.SeekBar) bindings[3]
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[4]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.SeekBar) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the root's mapping tag; setRootTag then ties this binding to the root view.
    this.rootLayout.setTag(null);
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
    // Returns true without storing anything, so a set variable never reaches a view.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flag is the whole bind step; hasPendingBindings then stays false until
      // invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
