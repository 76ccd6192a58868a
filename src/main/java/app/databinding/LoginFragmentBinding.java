/*
 * Connects a login screen's view tree to the typed view fields of its parent binding class; the
 * layout has no data expressions. The static id table tells the inherited mapBindings which slot
 * of a 27-element array each view fills. The second constructor passes those slots to the parent
 * in the parent's parameter order and keeps slot 0 as the root layout. One dirty-flag word, read
 * and written under the instance lock, records whether a rebind is pending: invalidateAll sets it
 * from the constructor and q clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

public class LoginFragmentBinding extends PwdLoginFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; ids use slots 1 to 26 and slot 0 is
     * left for the root, so the array needs 27 entries. Two ids are taken from other R classes, so
     * the layout's views must carry exactly those ids.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.guideLineLeft, 1);
        sViewsWithIds.put(R.id.guideLineRight, 2);
        sViewsWithIds.put(R.id.guideLineTop, 3);
        sViewsWithIds.put(R.id.guideLineBottom, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvTips, 6);
        sViewsWithIds.put(R.id.iv_phone, 7);
        sViewsWithIds.put(R.id.edt_phone, 8);
        sViewsWithIds.put(com.fq.widget.R.id.line, 9);
        sViewsWithIds.put(R.id.iv_pwd, 10);
        sViewsWithIds.put(R.id.et_pwd, 11);
        sViewsWithIds.put(com.fq.pay.R.id.line1, 12);
        sViewsWithIds.put(R.id.tv_register, 13);
        sViewsWithIds.put(R.id.view_divider, 14);
        sViewsWithIds.put(R.id.tv_forget_password, 15);
        sViewsWithIds.put(R.id.btn_login, 16);
        sViewsWithIds.put(R.id.cbAgree, 17);
        sViewsWithIds.put(R.id.tv_agreement1, 18);
        sViewsWithIds.put(R.id.tv_bottom_tip1, 19);
        sViewsWithIds.put(R.id.tv_agreement, 20);
        sViewsWithIds.put(R.id.tvSplit, 21);
        sViewsWithIds.put(R.id.vSplitLeft, 22);
        sViewsWithIds.put(R.id.vSplitRight, 23);
        sViewsWithIds.put(R.id.ibLoginWX, 24);
        sViewsWithIds.put(R.id.ibLoginQQ, 25);
        sViewsWithIds.put(R.id.ibLoginSms, 26);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // nonzero while bindings are pending
    public long dirtyFlags = -1L;

    public LoginFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root's view tree once and fills a 27-slot array (root plus 26 ids), which the
        // next constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    public LoginFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor's parameters, not slot order. For
        // example, slot 16 (btn_login) goes first and slot 8 (edt_phone) third, cast to
        // LoginEditText. Every cast must match the view type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[16]
                , (android.widget.CheckBox) bindings[17]
                , (com.fq.wallpaper.view.LoginEditText) bindings[8]
                , (android.widget.EditText) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (android.widget.ImageButton) bindings[25]
                , (android.widget.ImageButton) bindings[26]
                , (android.widget.ImageButton) bindings[24]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[10]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[12]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[22]
                , (android.view.View) bindings[23]
                , (android.view.View) bindings[14]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag, then setRootTag records this binding on root so a later
        // lookup on that view returns this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the single dirty bit, so hasPendingBindings stays true
        // until q runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and q write under, so a caller on another
        // thread sees the latest value.
        synchronized (this) {
            // True at -1 (before the constructor ends) and at 1 (after invalidateAll); false only
            // after q has stored 0.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // this layout binds no expressions, so running the bindings only clears the flags
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing, because this layout declares no variables, yet every id and value, null
        // included, is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the parent is given a count of 0), so no field
        // change ever marks this binding dirty.
        return false;
    }

}
