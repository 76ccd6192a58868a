/*
 * Concrete binding for dialog_change_nick: it locates the root and twelve views by id in one pass
 * and passes them up to DialogChangeNickBinding. With no layout variables, its bookkeeping is one
 * dirty-flag word, set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings.
 */
package com.fq.dialog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fq.dialog.R;

public class DialogChangeNickBindingImpl extends DialogChangeNickBinding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot numbers must match the indices used in the super call below. For example,
    // R.id.close_btn fills slot 4, which becomes closeBtn.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.guideLineLeftInner, 1);
    sViewsWithIds.put(R.id.guideLineRightInner, 2);
    sViewsWithIds.put(R.id.ivDialogBg, 3);
    sViewsWithIds.put(R.id.close_btn, 4);
    sViewsWithIds.put(R.id.tvTitle, 5);
    sViewsWithIds.put(R.id.bar, 6);
    sViewsWithIds.put(R.id.error_textview, 7);
    sViewsWithIds.put(R.id.content_textview, 8);
    sViewsWithIds.put(R.id.tvTip, 9);
    sViewsWithIds.put(R.id.tvTipsOpenMember, 10);
    sViewsWithIds.put(R.id.btnSave, 11);
    sViewsWithIds.put(R.id.barrierBottom, 12);
  }
  public DialogChangeNickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots: the root at 0 plus twelve ids numbered 1 to 12. The size must stay above the
    // highest slot when an id is added.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  @SuppressWarnings("unchecked")
  public DialogChangeNickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 goes to rootLayout, the fourth parameter. Slots 1 and 2 are both Guidelines and must
    // stay in left-then-right order, because a swap would still pass the casts.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[6]
        , (androidx.constraintlayout.widget.Barrier) bindings[12]
        , (android.widget.Button) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.EditText) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[5]
        );
    // The tag is cleared only after mapBindings has used it. Then the root is registered, and the
    // first rebind is requested once every field is set.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The flags are read under the same lock that invalidateAll and executeBindings write under,
    // so this 64-bit long is never read half written.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
