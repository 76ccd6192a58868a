/*
 * Fills DialogCommonNewBinding's fields by mapping the inflated dialog_common_new tree into an
 * 8-slot array and casting each slot into the superclass constructor. Construction marks the
 * binding dirty and requests a rebind; executeBindings only clears dirtyFlags because no variables
 * or observed fields exist.
 */
package app.dialog.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fq.dialog.R;

public class DialogCommonNewBindingImpl extends DialogCommonNewBinding {

  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids map to slots 1 to 7, slot 0 being the root LinearLayout; e.g. bt_no lands in slot 6 and
    // becomes negativeButton.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.bar, 3);
    sViewsWithIds.put(R.id.tvContent, 4);
    sViewsWithIds.put(R.id.ll_button, 5);
    sViewsWithIds.put(R.id.bt_no, 6);
    sViewsWithIds.put(R.id.bt_ok, 7);
  }

  public long dirtyFlags = -1L;

  public DialogCommonNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public DialogCommonNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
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
    // Clears the root's plain tag after mapping, then setRootTag attaches this binding to the root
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
    // Nothing reads the variable; every id is reported as set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, the local field count being 0, so no change triggers a
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
