/*
 * Maps the dialog_loading tree into a 3-slot array, root in slot 0, and hands the slots to
 * DialogLoadingBinding in constructor order. The constructor marks everything dirty and requests a
 * rebind; executeBindings then just clears dirtyFlags, as nothing is bound to data.
 */
package app.dialog.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fq.dialog.R;

public class DialogLoadingBindingImpl extends DialogLoadingBinding {

  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // pb fills slot 1 and becomes progressBar; tv_msg fills slot 2 and becomes messageText.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pb, 1);
    sViewsWithIds.put(R.id.tv_msg, 2);
  }

  public long dirtyFlags = -1L;

  public DialogLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public DialogLoadingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
    , (android.widget.LinearLayout) bindings[0]
    , (android.widget.ProgressBar) bindings[1]
    , (android.widget.TextView) bindings[2]
    );
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets dirtyFlags to 0x1, replacing the initial all-bits value, and schedules the first pass.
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
      // Pending from construction until executeBindings resets the flag to 0.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id without storing the value.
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
