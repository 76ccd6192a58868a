/*
 * Provides the concrete binding for figure_pet_setting_view by mapping five child ids to slots 1
 * to 5, with slot 0 for the root, and passing the cast views to the parent constructor. With no
 * variables, the dirty flag only tracks whether a rebind was requested, and executeBindings just
 * clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welratec.pet.R;

public class FigurePetSettingViewBindingImpl extends FigurePetSettingViewBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tips_view, 1);
    sViewsWithIds.put(R.id.pet_size_seekbar, 2);
    sViewsWithIds.put(R.id.pet_touming_seekbar, 3);
    sViewsWithIds.put(R.id.pet_cancel_btn, 4);
    sViewsWithIds.put(R.id.pet_ok_btn, 5);
  }

  public FigurePetSettingViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public FigurePetSettingViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read out of id order to fit the parent's parameters. Slot 4, from pet_cancel_btn,
    // becomes petCancelButton, and slot 3, from pet_touming_seekbar, becomes
    // petTransparencySeekBar.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[5]
        , (android.widget.SeekBar) bindings[2]
        , (android.widget.SeekBar) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        );
    // Frees the root's tag once mapping is done and records this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass, which has nothing to apply.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind arranges for executeBindings to run later, and until then hasPendingBindings
    // returns true.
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // There is nothing to apply, so clearing the flag ends the pending state.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
