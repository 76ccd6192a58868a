/*
 * Concrete FragmentInputVerificationCodeBinding for a ConstraintLayout screen with two guidelines,
 * three text views and a SeparatedEditText for the code. It maps the six ids to slots, hands them
 * to the parent in the parent's parameter order and keeps the root separately. Its binding cycle
 * only sets and clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

public class VerifyCodeBindingImpl extends FragmentInputVerificationCodeBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 6 are the ids below; slot 0 is the ConstraintLayout root, later stored in
    // constraintRoot.
    viewsWithIds.put(R.id.gl_start, 1);
    viewsWithIds.put(R.id.gl_end, 2);
    viewsWithIds.put(R.id.tv_input_code, 3);
    viewsWithIds.put(R.id.tv_send_to, 4);
    viewsWithIds.put(R.id.et_code, 5);
    viewsWithIds.put(R.id.tv_send_code, 6);
  }

  public long dirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout constraintRoot;

  public VerifyCodeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots: the root plus six ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
  }

  public VerifyCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // Order follows the parent's parameters, not the slots: et_code (5) first, then gl_end (2)
    // before gl_start (1), then tv_input_code (3), tv_send_code (6) and tv_send_to (4).
    super(bindingComponent, root, 0
        , (com.kenny.separatededittext.SeparatedEditText) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        );
    this.constraintRoot = (ConstraintLayout) bindings[0];
    // Clears the root's tag; setRootTag then records this binding on the root view for later
    // lookups.
    this.constraintRoot.setTag(null);
    setRootTag(root);
    // Starts dirty so one scheduled pass runs executeBindings, which here only clears the flags.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll(){
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings(){
    synchronized(this) {
      // No expressions to evaluate, so resetting to 0 is all the pass does.
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The super call passes a local field count of 0, so nothing is observed and there is never a
    // change to handle.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // Every variable id is reported as set, though none is stored.
      return variableSet;
  }
}
