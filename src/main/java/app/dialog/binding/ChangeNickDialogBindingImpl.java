/*
 * Concrete binding for dialog_change_nick. A single mapBindings pass puts the views into a 13-slot
 * array, and the constructor casts each slot and passes it to ChangeNickDialogBinding in field
 * order. No variables or observed fields exist, so the rebind cycle only sets, clears and reads
 * one dirty bit.
 */
package app.dialog.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fq.dialog.R;

public class ChangeNickDialogBindingImpl extends ChangeNickDialogBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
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

  public long mDirtyFlags = -1L;

  public ChangeNickDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public ChangeNickDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot indices must match the id table above. bar is slot 6, barrierBottom is slot 12,
    // rootLayout is slot 0, and tvTitle, the last argument, is slot 5.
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
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0x0L;
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }
}
