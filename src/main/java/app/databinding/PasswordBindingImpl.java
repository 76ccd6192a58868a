/*
 * Finds thirteen views of the password reset layout and passes them to ResetPwdBinding, keeping
 * the ConstraintLayout root as rootLayout. mapBindings fills a fourteen-slot array, and the second
 * constructor reorders the slots into the superclass's parameter order. As elsewhere, one dirty
 * flag is set on construction, cleared by executeBindings, and guarded by this object's lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PasswordBindingImpl extends ResetPwdBinding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  public static final android.util.SparseIntArray viewsWithIds;
  static {
    includedLayouts = null;
    viewsWithIds = new android.util.SparseIntArray();
    // Ids come from three different R classes but share one index space here; every index must be
    // unique and below the array size.
    viewsWithIds.put(com.fq.wallpaper.R.id.guideLineLeft, 1);
    viewsWithIds.put(com.fq.wallpaper.R.id.guideLineRight, 2);
    viewsWithIds.put(com.fq.wallpaper.R.id.guideLineTop, 3);
    viewsWithIds.put(com.fq.wallpaper.R.id.guideLineBottom, 4);
    viewsWithIds.put(com.fq.wallpaper.R.id.tvTitle, 5);
    viewsWithIds.put(com.fq.wallpaper.R.id.tvTips, 6);
    viewsWithIds.put(com.fq.wallpaper.R.id.iv_pwd, 7);
    viewsWithIds.put(com.fq.wallpaper.R.id.et_pwd, 8);
    viewsWithIds.put(com.fq.widget.R.id.line, 9);
    viewsWithIds.put(com.fq.wallpaper.R.id.iv_pwd1, 10);
    viewsWithIds.put(com.fq.wallpaper.R.id.et_pwd2, 11);
    viewsWithIds.put(com.fq.pay.R.id.line1, 12);
    viewsWithIds.put(com.fq.wallpaper.R.id.btn_reset, 13);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public PasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 slots: the root plus thirteen mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewsWithIds));
  }
  public PasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The guidelines are passed as bottom, left, right, top, that is bindings 4, 1, 2, 3, to match
    // the superclass parameters; the two EditTexts come from slots 8 and 11.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[13]
        , (android.widget.EditText) bindings[8]
        , (android.widget.EditText) bindings[11]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[10]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[12]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Scheduling a rebind last means executeBindings runs only after rootLayout and the root tag
    // are set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always returns false, because there are no observed fields to react to.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so running the bindings only clears the pending
      // flag.
      dirtyFlags = 0;
    }
  }
  // dirty flag
  public long dirtyFlags = -1L;
}
