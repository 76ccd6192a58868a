/*
 * Holds direct references to the 28 identified views of the user-info layout and to its root
 * FrameLayout, so screen code can reach them without searching the tree. A static table gives each
 * view ID a slot. The first constructor walks the inflated tree once to fill a 29-slot array, and
 * the second casts those slots and hands them to the parent class. The layout binds no
 * expressions, so the dirty-flag methods only record whether a rebind pass is still pending, and
 * executeBindings only clears that flag.
 */
package com.fq.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fq.wallpaper.R;

public class UserinfoViewBindingImpl extends UserinfoViewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included sub-layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Each number is an index into the bindings array, and index 0 is kept for the root, so
        // IDs start at 1. For example, R.id.tab_layout is put at 27, so bindings[27] is later cast
        // to TabLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.corrdinatorLayout, 1);
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.collapsingLayout, 3);
        sViewsWithIds.put(R.id.cl_top, 4);
        sViewsWithIds.put(R.id.iv_settings, 5);
        sViewsWithIds.put(R.id.iv_head_image, 6);
        sViewsWithIds.put(R.id.tv_username, 7);
        sViewsWithIds.put(R.id.tv_user_id, 8);
        sViewsWithIds.put(R.id.mftv_follow, 9);
        sViewsWithIds.put(R.id.mftv_fans, 10);
        sViewsWithIds.put(R.id.mftv_golden_leaf, 11);
        sViewsWithIds.put(R.id.group_login_info, 12);
        sViewsWithIds.put(R.id.iv_open_vip, 13);
        sViewsWithIds.put(R.id.iv_vip_status, 14);
        sViewsWithIds.put(R.id.tv_vip_desc, 15);
        sViewsWithIds.put(R.id.bt_open_vip, 16);
        sViewsWithIds.put(R.id.gl_middle, 17);
        sViewsWithIds.put(R.id.v_invite_friend, 18);
        sViewsWithIds.put(R.id.v_check_in, 19);
        sViewsWithIds.put(R.id.tv_invite_friend, 20);
        sViewsWithIds.put(R.id.tv_invite_friend_tips, 21);
        sViewsWithIds.put(R.id.iv_invite_friend, 22);
        sViewsWithIds.put(R.id.tv_check_in, 23);
        sViewsWithIds.put(R.id.tv_check_in_tips, 24);
        sViewsWithIds.put(R.id.iv_check_in, 25);
        sViewsWithIds.put(R.id.v_status_bar_mask, 26);
        sViewsWithIds.put(R.id.tab_layout, 27);
        sViewsWithIds.put(R.id.vp, 28);
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    /**
     * 29 is the array size: the root at index 0 plus the 28 slots from sViewsWithIds. A smaller
     * value would leave mapped indices outside the array.
     */
    public UserinfoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public UserinfoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match, in order, the type of the parent constructor's parameter at that
        // position. A wrong index would either throw ClassCastException or wire a field to the
        // wrong view. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.Button) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (com.fq.wallpaper.view.MultiFormatTextView) bindings[10]
            , (com.fq.wallpaper.view.MultiFormatTextView) bindings[9]
            , (com.fq.wallpaper.view.MultiFormatTextView) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[26]
            , (androidx.viewpager2.widget.ViewPager2) bindings[28]
            );
        // The root has no entry in the ID table; mapping always places it at index 0.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Removes the layout tag that marked this view as the binding root during mapping.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for the whole layout. requestRebind then schedules
                // executeBindings, which resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the scheduled executeBindings runs, because the
            // constructor calls invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The argument is not kept, and every id yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind pass only resets the flag, which
            // makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
