/*
 * mapBindings walks dialog_update into nineteen slots: the root at 0 and eighteen id'd views at 1
 * to 18. The private constructor casts the views into the parent's name-sorted parameters and
 * keeps the ConstraintLayout root in a private field. It then tags the root and posts a first bind
 * that only zeroes the flag.
 */
package com.fq.dialog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fq.dialog.R;

/**
 * Binding of dialog_update: the views are found once by id; the layout has no variables, so binding only
 * clears the dirty flag.
 */
public class DialogUpdateBindingImpl extends DialogUpdateBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers fixed here differ from the parent's argument order, so the constructor picks each
   * slot by index.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guidelineStart, 1);
    sViewsWithIds.put(R.id.guideLineRight, 2);
    sViewsWithIds.put(R.id.v_top, 3);
    sViewsWithIds.put(R.id.ibClose, 4);
    sViewsWithIds.put(R.id.ivBottom, 5);
    sViewsWithIds.put(R.id.ivTop, 6);
    sViewsWithIds.put(R.id.tvTitle, 7);
    sViewsWithIds.put(R.id.tvVersion, 8);
    sViewsWithIds.put(R.id.bar, 9);
    sViewsWithIds.put(R.id.sv, 10);
    sViewsWithIds.put(R.id.tvUpdateContent, 11);
    sViewsWithIds.put(R.id.btnUpdate, 12);
    sViewsWithIds.put(R.id.tvSkip, 13);
    sViewsWithIds.put(R.id.progressbar, 14);
    sViewsWithIds.put(R.id.tv_downloading, 15);
    sViewsWithIds.put(R.id.tv_progress, 16);
    sViewsWithIds.put(R.id.v_bottom, 17);
    sViewsWithIds.put(R.id.group_progress, 18);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  /**
   * The 19 passed to mapBindings is one root slot plus the eighteen entries above.
   */
  public DialogUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private DialogUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reordering trace: bar (slot 9) first, then btnUpdate (12), group_progress (18),
    // guideLineRight (2), guidelineStart (1), ibClose (4) and so on through v_top (3) last.
    // Argument position follows the parent's parameter names, not the slot numbers.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[9]
        , (android.widget.Button) bindings[12]
        , (androidx.constraintlayout.widget.Group) bindings[18]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (android.widget.ImageButton) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ProgressBar) bindings[14]
        , (android.widget.ScrollView) bindings[10]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[17]
        , (android.view.View) bindings[3]
        );
    // Kept here because the parent's parameters do not include the root; only its tag is touched.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Last step, after every field is set, so the rebind it posts runs against a complete binding.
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
    // Every id is accepted and ignored, as the layout has no variables to set.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resetting the flag to zero is all a bind does here; hasPendingBindings then returns false.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
