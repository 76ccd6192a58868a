/*
 * Maps the dialog_permission tree into a 5-slot array and passes slots 1 to 4 to
 * DialogPermissionBinding. It keeps slot 0, the root ConstraintLayout, in its own field.
 * Construction requests a first rebind; executeBindings only clears dirtyFlags since no data is
 * bound.
 */
package app.dialog.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fq.dialog.R;

public class DialogPermissionBindingImpl extends DialogPermissionBinding {

  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // E.g. open_btn lands in slot 4 and becomes openButton, and title_textview in slot 2 becomes
    // titleText.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_content, 1);
    sViewsWithIds.put(R.id.title_textview, 2);
    sViewsWithIds.put(R.id.tips_textview, 3);
    sViewsWithIds.put(R.id.open_btn, 4);
  }

  /**
   * Held here rather than in the superclass; it is set from slot 0 after the superclass
   * constructor returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  public DialogPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public DialogPermissionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
    , (android.widget.LinearLayout) bindings[1]
    , (android.widget.Button) bindings[4]
    , (android.widget.TextView) bindings[3]
    , (android.widget.TextView) bindings[2]
    );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's plain tag after mapping; setRootTag then attaches this binding to the root
    // view.
    this.rootLayout.setTag(null);
    setRootTag(root);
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field count is 0, so no observable is watched and this never requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
