/*
 * Concrete binding for dialog_change_idol_nick. One mapBindings pass fills an 11-slot array, which
 * the constructor casts and reorders into the base class fields. The layout has no variables, so
 * invalidateAll, executeBindings and hasPendingBindings only set, clear and test one dirty bit
 * under this object's lock.
 */
package app.dialog.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fq.dialog.R;

public class ChangeIdolNickDialogBindingImpl extends ChangeIdolNickDialogBinding {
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
    sViewsWithIds.put(R.id.btnSave, 9);
    sViewsWithIds.put(R.id.barrierBottom, 10);
  }

  public long mDirtyFlags = -1L;

  public ChangeIdolNickDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public ChangeIdolNickDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the base constructor's order, not slot order: bar is slot 6,
    // barrierBottom is slot 10, btnSave is slot 9 and rootLayout is slot 0. Changing the id table
    // means updating these indices too.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[6]
        , (androidx.constraintlayout.widget.Barrier) bindings[10]
        , (android.widget.Button) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.EditText) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (android.widget.ImageView) bindings[3]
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
    // There are no expressions to evaluate, so a rebind just resets the flag. That makes
    // hasPendingBindings return false until the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0x0L;
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }
}
