/*
 * Concrete binding for fragment_register. A static table assigns slots 1 to 21 to view ids, and
 * mapBindings fills a 22-slot array from the root. The constructor passes those slots to the
 * superclass, cast to each parameter's type, and registers the binding on the root view. A
 * dirty-flag word under this lock tracks pending rebinds. executeBindings only clears it, because
 * no variable or observed field drives any view.
 */
package com.fq.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fq.wallpaper.R;

public class FragmentRegisterBindingImpl extends FragmentRegisterBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideLineLeft, 1);
        sViewsWithIds.put(R.id.guideLineRight, 2);
        sViewsWithIds.put(R.id.guideLineTop, 3);
        sViewsWithIds.put(R.id.guideLineBottom, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvTips, 6);
        sViewsWithIds.put(R.id.iv_phone, 7);
        sViewsWithIds.put(R.id.edt_phone, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.iv_pwd, 10);
        sViewsWithIds.put(R.id.et_pwd, 11);
        sViewsWithIds.put(R.id.line1, 12);
        // For example, btn_code takes slot 13 and et_code slot 15, so btnCode reads bindings[13]
        // and etCode reads bindings[15].
        sViewsWithIds.put(R.id.btn_code, 13);
        sViewsWithIds.put(R.id.iv_code, 14);
        sViewsWithIds.put(R.id.et_code, 15);
        sViewsWithIds.put(R.id.line2, 16);
        sViewsWithIds.put(R.id.btn_login, 17);
        sViewsWithIds.put(R.id.cbAgree, 18);
        sViewsWithIds.put(R.id.tv_agreement1, 19);
        sViewsWithIds.put(R.id.tv_bottom_tip1, 20);
        sViewsWithIds.put(R.id.tv_agreement, 21);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the root in slot 0 plus the 21 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. btnCode is first but
        // reads slot 13, and the guidelines read slots 4, 1, 2 and 3 in turn.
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
        // Slot 0 has no id entry and holds the root ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to root so bind on that view can return it. invalidateAll then
        // queues the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A value of 1 marks a pending rebind, and requestRebind schedules executeBindings
                // to reset it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writers, so it sees a consistent value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id or value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 local fields passed to super mean no observable is registered to call this.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated. Clearing the word is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
