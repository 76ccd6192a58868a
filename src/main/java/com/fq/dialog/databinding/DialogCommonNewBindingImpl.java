/*
 * mapBindings collects the root and seven id'd views of dialog_common_new into an 8-slot array.
 * The private constructor casts each slot and hands them to the parent, then tags the root.
 * Finally it calls invalidateAll, whose posted rebind ends in executeBindings clearing the flag.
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
 * Binding of dialog_common_new: the views are found once by id; the layout has no variables, so binding only
 * clears the dirty flag.
 */
public class DialogCommonNewBindingImpl extends DialogCommonNewBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.bar, 3);
    sViewsWithIds.put(R.id.tvContent, 4);
    sViewsWithIds.put(R.id.ll_button, 5);
    sViewsWithIds.put(R.id.bt_no, 6);
    sViewsWithIds.put(R.id.bt_ok, 7);
  }

  private long mDirtyFlags = -1L;

  public DialogCommonNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DialogCommonNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go in parent-argument order: bar (slot 3) first, bt_no (6) as negativeButton, bt_ok
    // (7) as positiveButton, and the root from slot 0 as rootLayout.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[3]
        , (android.widget.Button) bindings[6]
        , (android.widget.Button) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs after the parent constructor has set every field, so the rebind it requests sees all
    // views in place.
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
    // True from construction until the first executeBindings, because the flag starts non-zero.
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
    // There is nothing to write to the views, so clearing the flag is the whole bind.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
