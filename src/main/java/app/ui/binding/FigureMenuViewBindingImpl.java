/*
 * Supplies the concrete binding for figure_menu_view. Its static table maps each child view id to
 * a slot in the array that mapBindings fills from the inflated tree. The constructor then casts
 * each slot to its declared type and hands it to the parent class. With no layout variables or
 * observed fields, the dirty flag only records whether a rebind was requested, and executeBindings
 * has nothing to apply except clearing it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welratec.pet.R;

public class FigureMenuViewBindingImpl extends FigureMenuViewBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  /**
   * Slot numbers run from 1 to 9 and slot 0 holds the root, which is why mapBindings is asked for
   * 10 entries.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.setting_open_homt_view, 1);
    sViewsWithIds.put(R.id.line_mode_top, 2);
    sViewsWithIds.put(R.id.setting_mode_view, 3);
    sViewsWithIds.put(R.id.line_setting_top, 4);
    sViewsWithIds.put(R.id.setting_pet_view, 5);
    sViewsWithIds.put(R.id.line_gaoguai_top, 6);
    sViewsWithIds.put(R.id.setting_gaogua_view, 7);
    sViewsWithIds.put(R.id.line_exit_top, 8);
    sViewsWithIds.put(R.id.setting_exit_view, 9);
  }

  public FigureMenuViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public FigureMenuViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order must match the parent's parameters. For example, slot 8, mapped from
    // line_exit_top, becomes lineExitTop, and slot 1, mapped from setting_open_homt_view, becomes
    // settingOpenHomeView.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        );
    // Clears the root's tag once mapping is done, then setRootTag attaches this binding to the
    // root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that a first binding pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 is the only flag used here, and any nonzero value makes hasPendingBindings report
        // true.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // No variables are declared, so nothing is stored for any id.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // With nothing to bind, clearing the flag is the whole pass and ends the pending state.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
