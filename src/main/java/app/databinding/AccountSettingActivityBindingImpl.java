/*
 * Concrete binding for activity_account_setting. It finds the nine id'd views and the root by
 * slot, hands the nine to the abstract parent, and runs the dirty-flag cycle the data binding
 * runtime drives. No bound expressions exist here, so executeBindings only clears the flags, field
 * changes are ignored and no variable is kept.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

public class AccountSettingActivityBindingImpl extends AccountSettingActivityBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is left for the root LinearLayout,
   * which has no entry here.
   */
  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.rl_phone, 1);
    viewsWithIds.put(R.id.tv_bind_phone, 2);
    viewsWithIds.put(R.id.tv_phone, 3);
    viewsWithIds.put(R.id.ll_wechat, 4);
    viewsWithIds.put(R.id.tv_bind_wechat, 5);
    viewsWithIds.put(R.id.ll_qq, 6);
    viewsWithIds.put(R.id.tv_bind_qq, 7);
    viewsWithIds.put(R.id.bt_change_pwd, 8);
    viewsWithIds.put(R.id.bt_log_off, 9);
  }

  /**
   * -1L sets every bit, so hasPendingBindings reports true even before invalidateAll has run.
   */
  public long dirtyFlags = -1L;

  @NonNull
  public final LinearLayout linearRoot;

  public AccountSettingActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 slots: the root at index 0 plus the nine ids above at 1 to 9.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
  }

  public AccountSettingActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // localFieldCount 0 means nothing observable is tracked, matching onFieldChange always
    // returning false. Slots follow viewsWithIds: bt_change_pwd maps to 8, so bindings[8] becomes
    // btChangePwd.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[8]
        , (android.widget.Button) bindings[9]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    this.linearRoot = (android.widget.LinearLayout) bindings[0];
    // Clears the mapping tag from the root. setRootTag then stores this binding on the root view,
    // so a later lookup on that view returns this same instance.
    this.linearRoot.setTag(null);
    setRootTag(root);
    // Starts the binding dirty and schedules one pass, which here only resets the flags.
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
    // Called outside the lock; it only schedules the rebind rather than running it inline.
    requestRebind();
  }

  @Override
  public void executeBindings(){
    synchronized(this) {
      // Nothing to evaluate, so a pass just sets the flags to 0, which makes hasPendingBindings
      // return false.
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // Nothing is stored for any variable id, yet the method always returns true.
      return variableSet;
  }
}
