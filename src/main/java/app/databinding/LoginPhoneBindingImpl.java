/*
 * Maps a phone login form with a ConstraintLayout root onto ResetPwdFragmentBinding: four
 * guidelines, a title and a tip text, a phone input of type LoginEditText, image-code and
 * verification-code inputs with their icons, divider lines and two buttons. mapBindings fills
 * nineteen slots, with the root at 0 and the ids listed in sViewsWithIds at 1 through 18, and the
 * array constructor casts each slot in the superclass parameter order. The binding holds no
 * variables or observed fields; mDirtyFlags records a pending rebind, which invalidateAll sets and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LoginPhoneBindingImpl extends ResetPwdFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fq.wallpaper.R.id.guideLineLeft, 1);
        sViewsWithIds.put(com.fq.wallpaper.R.id.guideLineRight, 2);
        sViewsWithIds.put(com.fq.wallpaper.R.id.guideLineTop, 3);
        sViewsWithIds.put(com.fq.wallpaper.R.id.guideLineBottom, 4);
        sViewsWithIds.put(com.fq.wallpaper.R.id.tvTitle, 5);
        sViewsWithIds.put(com.fq.wallpaper.R.id.tvTips, 6);
        sViewsWithIds.put(com.fq.wallpaper.R.id.iv_phone, 7);
        sViewsWithIds.put(com.fq.wallpaper.R.id.edt_phone, 8);
        // line and line1 (at 683) come from R classes other than the one the remaining ids use;
        // all of them share one SparseIntArray, so each id must be distinct, because a duplicate
        // key would overwrite the earlier slot.
        sViewsWithIds.put(com.fq.widget.R.id.line, 9);
        sViewsWithIds.put(com.fq.wallpaper.R.id.iv_image_code, 10);
        sViewsWithIds.put(com.fq.wallpaper.R.id.iv_pwd, 11);
        sViewsWithIds.put(com.fq.wallpaper.R.id.et_image_code, 12);
        sViewsWithIds.put(com.fq.pay.R.id.line1, 13);
        sViewsWithIds.put(com.fq.wallpaper.R.id.btn_code, 14);
        sViewsWithIds.put(com.fq.wallpaper.R.id.iv_pwd1, 15);
        sViewsWithIds.put(com.fq.wallpaper.R.id.et_code, 16);
        sViewsWithIds.put(com.fq.wallpaper.R.id.line2, 17);
        sViewsWithIds.put(com.fq.wallpaper.R.id.btn_next, 18);
    }
    // nonzero while a rebind is pending
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LoginPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 slots are the root plus the eighteen mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public LoginPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An example of the positional order: slot 14 (btn_code) and slot 18 (btn_next) go first
        // as Buttons, then slot 8 (edt_phone) as LoginEditText; the guidelines follow as slots 4,
        // 1, 2 and 3, meaning bottom, left, right and top.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[18]
            , (com.fq.wallpaper.view.LoginEditText) bindings[8]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Called last, after every field is assigned, so the rebind it schedules sees a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
