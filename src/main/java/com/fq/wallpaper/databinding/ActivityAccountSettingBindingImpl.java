/*
 * Concrete account-settings binding that resolves its views through sViewsWithIds, which places
 * each of nine view ids in slots 1 to 9, with the root LinearLayout in slot 0. The array
 * constructor casts these slots into the parent constructor's order, tags the root and marks
 * everything dirty. With no variables or observed fields, executeBindings only resets mDirtyFlags,
 * so hasPendingBindings reports true from construction until the first pass runs.
 */
package com.fq.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

public class ActivityAccountSettingBindingImpl extends ActivityAccountSettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_phone, 1);
        sViewsWithIds.put(R.id.tv_bind_phone, 2);
        sViewsWithIds.put(R.id.tv_phone, 3);
        sViewsWithIds.put(R.id.ll_wechat, 4);
        sViewsWithIds.put(R.id.tv_bind_wechat, 5);
        sViewsWithIds.put(R.id.ll_qq, 6);
        sViewsWithIds.put(R.id.tv_bind_qq, 7);
        sViewsWithIds.put(R.id.bt_change_pwd, 8);
        sViewsWithIds.put(R.id.bt_log_off, 9);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityAccountSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 equals the root slot plus nine mapped ids; the count must exceed the highest slot
        // index, which here is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityAccountSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The Buttons sit in slots 8 and 9 but come first because the parent's parameter list
        // starts with them; the TextViews follow from slots 2, 7, 5 and 3.
        super(bindingComponent, root, 0
            , (Button) bindings[8]
            , (Button) bindings[9]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit is enough to make hasPendingBindings true; requestRebind then
                // schedules executeBindings.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
