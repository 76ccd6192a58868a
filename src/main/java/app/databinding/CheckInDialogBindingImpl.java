/*
 * Concrete check-in dialog binding: it maps the root ConstraintLayout and five id-tagged views
 * from the inflated tree, then passes the five views to CheckInDialogBinding in constructor order.
 * The binding keeps no variables or observed fields. dirtyFlags alone tracks pending work,
 * starting at -1, set to 1 by invalidateAll and cleared to 0 by executeBindings, all under the
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fq.wallpaper.R;

public class CheckInDialogBindingImpl extends CheckInDialogBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  // maps view ids to their index in the bindings array
  static {
    // The slot numbers are read back in the constructor. For example, iv_close goes to slot 5,
    // which becomes the superclass's ivClose argument.
    viewIdMap.put(R.id.iv_bg, 1);
    viewIdMap.put(R.id.tv_msg, 2);
    viewIdMap.put(R.id.rv, 3);
    viewIdMap.put(R.id.tv_check_in, 4);
    viewIdMap.put(R.id.iv_close, 5);
  }

  /**
   * The root is kept as its own field, because the superclass exposes only the five child views.
   */
  @NonNull
  public final ConstraintLayout mboundView0;

  public long dirtyFlags = -1L;
  public CheckInDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots is the root at index 0 plus the five mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
  }
  public CheckInDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the superclass parameters, not the slot numbers: slot 1 becomes
    // ivBackground and slot 5 becomes ivClose.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[5]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's mapping tag before setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any non-zero value, including the initial -1, counts as pending.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId,Object object,int fieldId){
    return false;
  }
  @Override
  public boolean setVariable(int variableId,@Nullable Object variable) {
    // Accepts any variable id and keeps nothing, so no later binding step depends on it.
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The flag is cleared under the lock, so a concurrent invalidateAll either happens before
      // and is absorbed, or happens after and sets 1 again.
      this.dirtyFlags = 0L;
    }
  }
}
