/*
 * Concrete about-us binding that locates each view once and hands it to the parent constructor.
 * The static sViewsWithIds table gives every view id a slot from 1 to 15 in the array returned by
 * mapBindings, with slot 0 holding the root ConstraintLayout. The second constructor casts each
 * slot to the type the parent expects. No binding variables are read, so a binding pass only
 * clears mDirtyFlags. That field starts with every bit set and is read and written under the
 * instance lock.
 */
package com.fq.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includedTitle, 1);
        sViewsWithIds.put(R.id.ivSlogan, 2);
        sViewsWithIds.put(R.id.tv_company, 3);
        sViewsWithIds.put(R.id.guidelineSplit, 4);
        sViewsWithIds.put(R.id.vPrivacy, 5);
        sViewsWithIds.put(R.id.soft, 6);
        sViewsWithIds.put(R.id.ivSoft, 7);
        sViewsWithIds.put(R.id.proxy, 8);
        sViewsWithIds.put(R.id.ivProxy, 9);
        sViewsWithIds.put(R.id.tvCheckUpdate, 10);
        sViewsWithIds.put(R.id.tvCurrentVersion, 11);
        sViewsWithIds.put(R.id.ivCheckUpdate, 12);
        sViewsWithIds.put(R.id.tvIcpInfo, 13);
        sViewsWithIds.put(R.id.ivIcp, 14);
        sViewsWithIds.put(R.id.tvCompanyName, 15);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityAboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots cover the root at index 0 plus the 15 ids above; a smaller count would leave no
        // room for index 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order: bindings[4] holds the
        // guideline and goes first, and bindings[1], the included title, goes second.
        super(bindingComponent, root, 0
            , (Guideline) bindings[4]
            , (View) bindings[1]
            , (ImageView) bindings[12]
            , (ImageView) bindings[14]
            , (ImageView) bindings[9]
            , (ImageView) bindings[2]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[15]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (View) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag links this binding to root, and invalidateAll
        // schedules the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id and reports success without storing anything, because executeBindings
            // reads no variables.
            return variableSet;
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
