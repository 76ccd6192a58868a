/*
 * Holds every view of the third-party bind login form inside a constraint layout root: buttons,
 * phone and code inputs, icons, divider lines, text views and four guidelines. The public
 * constructor maps all of them in one walk of the tree and passes them to the superclass in a
 * fixed order. After construction the object only tracks whether a rebind is pending.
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
 * Binding of fragment_login_third_bind: the views are found once by id; the layout has no variables, so binding only clears
 * the dirty flag.
 */
public class ThirdPartyBindLoginBindingImpl extends ThirdPartyBindLoginBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers run from 1 to 14 in the order the ids appear here. The private constructor
    // casts bindings[1] through bindings[14] in that same order, so adding a view means shifting
    // both this table and those casts.
    sViewsWithIds.put(R.id.btn_code, 1);
    sViewsWithIds.put(R.id.btn_login, 2);
    // The phone field is cast to the app's own LoginEditText, while the code field at slot 4 is a
    // plain EditText.
    sViewsWithIds.put(R.id.edt_phone, 3);
    sViewsWithIds.put(R.id.et_code, 4);
    // The four guidelines are mapped like any other view, so the superclass receives them as
    // fields even though they only position other views.
    sViewsWithIds.put(R.id.guide_line_bottom, 5);
    sViewsWithIds.put(R.id.guide_line_left, 6);
    sViewsWithIds.put(R.id.guide_line_right, 7);
    sViewsWithIds.put(R.id.guide_line_top, 8);
    sViewsWithIds.put(R.id.iv_phone, 9);
    sViewsWithIds.put(R.id.iv_pswd, 10);
    sViewsWithIds.put(R.id.line, 11);
    sViewsWithIds.put(R.id.line1, 12);
    sViewsWithIds.put(R.id.tv_tips, 13);
    sViewsWithIds.put(R.id.tv_title, 14);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ThirdPartyBindLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 slots: the root at 0 plus the fourteen id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ThirdPartyBindLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[2]
        , (com.fq.wallpaper.view.LoginEditText) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Removes the root's layout tag after it has been matched.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks bit 0 dirty and requests a pass that only clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction or invalidateAll until executeBindings has run.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
