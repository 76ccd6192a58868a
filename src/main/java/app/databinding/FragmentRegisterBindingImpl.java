/*
 * Fills the fields of FragmentRegisterBinding from a fragment_register view tree. The static
 * viewIds table gives each of twenty-one ids a slot, and mapBindings walks the tree from the root
 * into a 22-slot array. The constructor casts each slot to its field's type and passes them in the
 * parent's parameter order, keeping the ConstraintLayout root in rootLayout. The layout binds no
 * variables, so the remaining methods only manage dirtyFlags, and executeBindings writes to no
 * view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentRegisterBindingImpl extends FragmentRegisterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIds;

    static {
        includedLayouts = null;
        // Slots follow this table, not the field order; for example edt_phone is slot 8 and
        // btn_code is slot 13.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(com.fq.wallpaper.R.id.guideLineLeft, 1);
        viewIds.put(com.fq.wallpaper.R.id.guideLineRight, 2);
        viewIds.put(com.fq.wallpaper.R.id.guideLineTop, 3);
        viewIds.put(com.fq.wallpaper.R.id.guideLineBottom, 4);
        viewIds.put(com.fq.wallpaper.R.id.tvTitle, 5);
        viewIds.put(com.fq.wallpaper.R.id.tvTips, 6);
        viewIds.put(com.fq.wallpaper.R.id.iv_phone, 7);
        viewIds.put(com.fq.wallpaper.R.id.edt_phone, 8);
        viewIds.put(com.fq.widget.R.id.line, 9);
        viewIds.put(com.fq.wallpaper.R.id.iv_pwd, 10);
        viewIds.put(com.fq.wallpaper.R.id.et_pwd, 11);
        viewIds.put(com.fq.pay.R.id.line1, 12);
        viewIds.put(com.fq.wallpaper.R.id.btn_code, 13);
        viewIds.put(com.fq.wallpaper.R.id.iv_code, 14);
        viewIds.put(com.fq.wallpaper.R.id.et_code, 15);
        viewIds.put(com.fq.wallpaper.R.id.line2, 16);
        viewIds.put(com.fq.wallpaper.R.id.btn_login, 17);
        viewIds.put(com.fq.wallpaper.R.id.cbAgree, 18);
        viewIds.put(com.fq.wallpaper.R.id.tv_agreement1, 19);
        viewIds.put(com.fq.wallpaper.R.id.tv_bottom_tip1, 20);
        viewIds.put(com.fq.wallpaper.R.id.tv_agreement, 21);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * -1 sets every bit, so hasPendingBindings is true until executeBindings runs.
     */
    public long dirtyFlags = -1;

    public FragmentRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the root at slot 0 plus the 21 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includedLayouts, viewIds));
    }
    public FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's first parameter is btnCode, so slot 13 is passed first. edtPhone receives
        // slot 8 cast to LoginEditText. The guidelines arrive as bottom, left, right and top from
        // slots 4, 1, 2 and 3, and the lines from slots 9, 12 and 16.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[17]
            , (android.widget.CheckBox) bindings[18]
            , (com.fq.wallpaper.view.LoginEditText) bindings[8]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the root ConstraintLayout, which the parent has no parameter for.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag the root carried from the layout after mapBindings has used it.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so a lookup from it finds this instance.
        setRootTag(root);
        // Marks the binding dirty and requests the first pass after every field is assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock shared with invalidateAll and executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        // Called outside the lock; the base class decides when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed to the base class is 0, so no field changes are ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 ends the pending state; no view is written.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }
}
