/*
 * mapBindings fills nine slots from the phone-input page: the root ConstraintLayout in slot 0 and
 * eight id'd views in slots 1 to 8, which include the two Guidelines and a plain divider View. The
 * constructor casts each slot to the type the parent constructor expects and keeps the root on its
 * own. Apart from the views, the only state is mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

/**
 * Binding of fragment_input_phone: the views are found once by id; the layout has no variables, so binding only clears
 * the dirty flag.
 */
public class FragmentInputPhoneBindingImpl extends FragmentInputPhoneBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot order: next_button 1, phone_input 2, the end and start guidelines 3 and 4, phone_image
    // 5, divider_line 6, then the two texts 7 and 8.
    sViewsWithIds.put(R.id.next_button, 1);
    sViewsWithIds.put(R.id.phone_input, 2);
    sViewsWithIds.put(R.id.end_guideline, 3);
    sViewsWithIds.put(R.id.start_guideline, 4);
    sViewsWithIds.put(R.id.phone_image, 5);
    sViewsWithIds.put(R.id.divider_line, 6);
    sViewsWithIds.put(R.id.input_phone_text, 7);
    sViewsWithIds.put(R.id.tips_text, 8);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * -1 sets every bit, so the binding counts as pending until invalidateAll sets 0x1.
   */
  private long mDirtyFlags = -1L;

  public FragmentInputPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the root plus the eight ids; it must match the highest slot number plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentInputPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must match the views' real classes in the layout; e.g. bindings[6] is taken as a
    // plain View and bindings[3] and bindings[4] as Guidelines.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.view.View) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The layout tag on the root is cleared, and setRootTag then stores this binding there, where
    // getBinding finds it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The layout has no variables, so only one dirty bit exists.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every id is accepted, because the layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist to trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The binding pass only clears the flag, since no view takes a bound value.
      mDirtyFlags = 0;
    }
  }
}
