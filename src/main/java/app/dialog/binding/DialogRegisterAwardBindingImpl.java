/*
 * Maps the dialog_register_award tree into a 3-slot array and gives slots 1 and 2 to
 * DialogRegisterAwardBinding. It keeps slot 0, the root ConstraintLayout, in its own field. A
 * first rebind is requested at construction; executeBindings only resets dirtyFlags.
 */
package app.dialog.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fq.dialog.R;

public class DialogRegisterAwardBindingImpl extends DialogRegisterAwardBinding {

  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // iv_content fills slot 1 and becomes contentImage; iv_experience fills slot 2 and becomes
    // experienceImage.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_content, 1);
    sViewsWithIds.put(R.id.iv_experience, 2);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts with all bits set; invalidateAll in the constructor replaces it with 0x1.
   */
  public long dirtyFlags = -1L;

  public DialogRegisterAwardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public DialogRegisterAwardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
    , (android.widget.ImageView) bindings[1]
    , (android.widget.ImageView) bindings[2]
    );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last so the first pass is scheduled only after all fields are set.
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
      // Any nonzero flag counts as pending, so this stays true until executeBindings runs.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
      this.dirtyFlags = 0;
    }
  }
}
