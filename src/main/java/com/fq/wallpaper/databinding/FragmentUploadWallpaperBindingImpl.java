/*
 * Binds the fragment_upload_wallpaper layout. The static table assigns slots 1 to 26 to the views
 * that have ids. mapBindings collects those views, plus the ConstraintLayout root in slot 0, into
 * a 27-slot array. The private constructor casts each slot to its widget type and passes it to the
 * superclass, keeping the root privately. Afterwards only the dirty flag moves: invalidateAll sets
 * it and executeBindings clears it, because the layout has no variables or observed fields.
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
 * Binding of fragment_upload_wallpaper: the views are found once by id; the layout has no variables, so binding only clears
 * the dirty flag.
 */
public class FragmentUploadWallpaperBindingImpl extends FragmentUploadWallpaperBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The ids are numbered in alphabetical order, and the super call reads them back in that same
    // order, bindings[1] through bindings[26]. Inserting an id means renumbering every slot after
    // it and the matching cast.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bt_submit, 1);
    sViewsWithIds.put(R.id.cb_agreement, 2);
    sViewsWithIds.put(R.id.et_fee_mode, 3);
    sViewsWithIds.put(R.id.et_work_category, 4);
    sViewsWithIds.put(R.id.et_work_name, 5);
    sViewsWithIds.put(R.id.et_work_tag, 6);
    sViewsWithIds.put(R.id.group_fee_mode, 7);
    sViewsWithIds.put(R.id.group_upload, 8);
    sViewsWithIds.put(R.id.group_upload_progress, 9);
    sViewsWithIds.put(R.id.guide_end, 10);
    sViewsWithIds.put(R.id.guide_start, 11);
    sViewsWithIds.put(R.id.iv_add, 12);
    sViewsWithIds.put(R.id.iv_fee_mode_desc, 13);
    sViewsWithIds.put(R.id.iv_my_work, 14);
    sViewsWithIds.put(R.id.iv_progress_bg, 15);
    sViewsWithIds.put(R.id.line_fee_mode, 16);
    sViewsWithIds.put(R.id.line_work_category, 17);
    sViewsWithIds.put(R.id.line_work_name, 18);
    sViewsWithIds.put(R.id.line_work_tag, 19);
    sViewsWithIds.put(R.id.pb_upload, 20);
    sViewsWithIds.put(R.id.tv_agreement, 21);
    sViewsWithIds.put(R.id.tv_fee_mode, 22);
    sViewsWithIds.put(R.id.tv_progress, 23);
    sViewsWithIds.put(R.id.tv_upload_work, 24);
    sViewsWithIds.put(R.id.tv_work_category, 25);
    sViewsWithIds.put(R.id.tv_work_tag, 26);
  }

  /**
   * The root has no public field in the superclass, so it is held here.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts at -1 and is set to 1 by the constructor's invalidateAll, so a rebind is pending from
   * the start.
   */
  private long mDirtyFlags = -1L;

  public FragmentUploadWallpaperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count must cover the highest slot, 26, plus one, which gives 27.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }

  /**
   * Each cast must match the widget in the layout, or building the binding fails with
   * ClassCastException. For example, slots 14 and 15 are ImageFilterView, slots 16 to 19 are plain
   * Views, slots 10 and 11 are Guidelines, and slot 20 is a ProgressBar.
   */
  private FragmentUploadWallpaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.CheckBox) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[6]
        , (androidx.constraintlayout.widget.Group) bindings[7]
        , (androidx.constraintlayout.widget.Group) bindings[8]
        , (androidx.constraintlayout.widget.Group) bindings[9]
        , (androidx.constraintlayout.widget.Guideline) bindings[10]
        , (androidx.constraintlayout.widget.Guideline) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[14]
        , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[15]
        , (android.view.View) bindings[16]
        , (android.view.View) bindings[17]
        , (android.view.View) bindings[18]
        , (android.view.View) bindings[19]
        , (android.widget.ProgressBar) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        );
    // Slot 0 is the root; its layout tag is cleared once all 26 views have been mapped.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag and requests a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Writes happen while holding this binding's lock, which is the same lock that
    // hasPendingBindings and executeBindings use.
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true from construction until the first executeBindings runs.
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout has no variables, so the arguments are ignored and true is returned for any id.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, nothing is observed, so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resetting to 0 is all that binding does, since no view properties are bound.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
