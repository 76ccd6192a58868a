/*
 * Concrete phone-binding form binding: one pass of mapBindings collects the root ConstraintLayout
 * and seventeen id-tagged views into an array. The constructor then hands them to
 * BindPhoneFragmentBinding in parameter order. No variables or observed fields exist, so the only
 * state is dirtyFlags, which is guarded by the object's lock, set by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.view.LoginEditText;

public class BindPhoneFragmentBindingImpl extends BindPhoneFragmentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  // maps view ids to their index in the bindings array
  static {
    // Slots 1 to 17 follow the layout's views and slot 0 is reserved for the root. The constructor
    // must read the same numbers: for example, edt_phone goes to slot 8, which becomes edtPhone.
    viewIdMap.put(com.fq.wallpaper.R.id.guideLineLeft, 1);
    viewIdMap.put(com.fq.wallpaper.R.id.guideLineRight, 2);
    viewIdMap.put(com.fq.wallpaper.R.id.guideLineTop, 3);
    viewIdMap.put(com.fq.wallpaper.R.id.guideLineBottom, 4);
    viewIdMap.put(com.fq.wallpaper.R.id.tvTitle, 5);
    viewIdMap.put(com.fq.wallpaper.R.id.tvTips, 6);
    viewIdMap.put(com.fq.wallpaper.R.id.iv_phone, 7);
    viewIdMap.put(com.fq.wallpaper.R.id.edt_phone, 8);
    viewIdMap.put(com.fq.widget.R.id.line, 9);
    viewIdMap.put(com.fq.wallpaper.R.id.iv_pwd, 10);
    viewIdMap.put(com.fq.wallpaper.R.id.et_pwd, 11);
    viewIdMap.put(com.fq.pay.R.id.line1, 12);
    viewIdMap.put(com.fq.wallpaper.R.id.btn_code, 13);
    viewIdMap.put(com.fq.wallpaper.R.id.iv_code, 14);
    viewIdMap.put(com.fq.wallpaper.R.id.et_code, 15);
    viewIdMap.put(com.fq.wallpaper.R.id.line2, 16);
    viewIdMap.put(com.fq.wallpaper.R.id.btn_bind, 17);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  public long dirtyFlags = -1L;
  public BindPhoneFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 is the root plus the seventeen mapped ids. If an id is added above without raising this
    // size, the array is too small for its slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includedLayouts, viewIdMap));
  }
  public BindPhoneFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to match the superclass parameters. bindings[17] (btn_bind) becomes
    // btnBind, bindings[13] (btn_code) becomes btnCode, and bindings[4] (guideLineBottom) comes
    // before bindings[1] because guideLineBottom is the sixth parameter.
    super(bindingComponent, root, 0
        , (Button) bindings[17]
        , (Button) bindings[13]
        , (LoginEditText) bindings[8]
        , (EditText) bindings[15]
        , (EditText) bindings[11]
        , (Guideline) bindings[4]
        , (Guideline) bindings[1]
        , (Guideline) bindings[2]
        , (Guideline) bindings[3]
        , (ImageView) bindings[14]
        , (ImageView) bindings[7]
        , (ImageView) bindings[10]
        , (View) bindings[9]
        , (View) bindings[12]
        , (View) bindings[16]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        );
    // The root is stored here because the superclass has no field for it. Its tag is then cleared
    // so only setRootTag's entry remains.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This moves dirtyFlags from -1 to 1 and schedules a rebind pass, which only resets the flag.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True until the first executeBindings, because the field starts at -1 and invalidateAll
      // sets 1.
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
    // Always false, because the 0 passed to super registers no observed fields.
    return false;
  }
  @Override
  public boolean setVariable(int variableId,@Nullable Object variable) {
    // Returns true for any id without storing the value, so there is nothing to bind later.
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No view is updated here; the only effect is clearing the pending state under the lock.
      this.dirtyFlags = 0L;
    }
  }
}
