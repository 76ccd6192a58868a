/*
 * mapBindings places the root of dialog_share at slot 0 and six id'd views at slots 1 to 6 of a
 * seven-slot array. The constructor casts the six in the parent's name-sorted order and keeps the
 * LinearLayout root privately. It then tags the root and flags a first bind, which does no view
 * work.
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
 * Binding of dialog_share: the views are found once by id; the layout has no variables, so binding only
 * clears the dirty flag.
 */
public class DialogShareBindingImpl extends DialogShareBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_wechat, 3);
    sViewsWithIds.put(R.id.tv_pyq, 4);
    sViewsWithIds.put(R.id.tv_qq, 5);
    sViewsWithIds.put(R.id.tv_qq_zone, 6);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public DialogShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DialogShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order trace: iv_close (1), tv_pyq (4), tv_qq (5), tv_qq_zone (6), tv_title (2), tv_wechat
    // (3), matching closeIcon through wechatText in the parent.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the plain tag on the root; setRootTag then records this binding on it.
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
    // With no expressions to evaluate, zeroing the flag is what makes hasPendingBindings turn
    // false.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
