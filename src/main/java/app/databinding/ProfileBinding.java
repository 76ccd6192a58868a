/*
 * Concrete binding for a profile screen layout: it looks up its views by id and hands them as
 * typed references to the UserInfoBinding constructor. The static sViewsWithIds table pairs each
 * layout view id with a slot from 1 to 28, and slot 0 is the root FrameLayout kept in mRootFrame.
 * The constructor taking a root view builds the bindings array through mapBindings and delegates to the
 * array constructor. That constructor casts each slot to its widget type and marks the binding
 * dirty. The only state is the bit in mDirtyFlags: invalidateAll sets it, hasPendingBindings
 * reports it and q clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProfileBinding extends UserInfoBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers here must agree with the indices cast in the array constructor, so moving a
    // view to another slot means changing both places; otherwise a field gets the wrong view or
    // the cast throws ClassCastException.
    sViewsWithIds.put(com.fq.wallpaper.R.id.corrdinatorLayout, 1);
    sViewsWithIds.put(com.fq.wallpaper.R.id.app_bar, 2);
    sViewsWithIds.put(com.fq.wallpaper.R.id.collapsingLayout, 3);
    sViewsWithIds.put(com.fq.wallpaper.R.id.cl_top, 4);
    sViewsWithIds.put(com.fq.wallpaper.R.id.iv_settings, 5);
    sViewsWithIds.put(com.fq.wallpaper.R.id.iv_head_image, 6);
    sViewsWithIds.put(com.fq.wallpaper.R.id.tv_username, 7);
    sViewsWithIds.put(com.fq.wallpaper.R.id.tv_user_id, 8);
    sViewsWithIds.put(com.fq.wallpaper.R.id.mftv_follow, 9);
    sViewsWithIds.put(com.fq.wallpaper.R.id.mftv_fans, 10);
    sViewsWithIds.put(com.fq.wallpaper.R.id.mftv_golden_leaf, 11);
    sViewsWithIds.put(com.fq.wallpaper.R.id.group_login_info, 12);
    sViewsWithIds.put(com.fq.wallpaper.R.id.iv_open_vip, 13);
    sViewsWithIds.put(com.fq.wallpaper.R.id.iv_vip_status, 14);
    sViewsWithIds.put(com.fq.wallpaper.R.id.tv_vip_desc, 15);
    sViewsWithIds.put(com.fq.wallpaper.R.id.bt_open_vip, 16);
    sViewsWithIds.put(com.fq.wallpaper.R.id.gl_middle, 17);
    sViewsWithIds.put(com.fq.wallpaper.R.id.v_invite_friend, 18);
    sViewsWithIds.put(com.fq.wallpaper.R.id.v_check_in, 19);
    sViewsWithIds.put(com.fq.wallpaper.R.id.tv_invite_friend, 20);
    sViewsWithIds.put(com.fq.wallpaper.R.id.tv_invite_friend_tips, 21);
    sViewsWithIds.put(com.fq.wallpaper.R.id.iv_invite_friend, 22);
    sViewsWithIds.put(com.fq.wallpaper.R.id.tv_check_in, 23);
    sViewsWithIds.put(com.fq.wallpaper.R.id.tv_check_in_tips, 24);
    sViewsWithIds.put(com.fq.wallpaper.R.id.iv_check_in, 25);
    sViewsWithIds.put(com.fq.wallpaper.R.id.v_status_bar_mask, 26);
    sViewsWithIds.put(com.fq.wallpaper.R.id.tab_layout, 27);
    sViewsWithIds.put(com.fq.wallpaper.R.id.vp, 28);
  }
  /**
   * Starts with every bit set, but as a field initializer it runs only after the super call
   * returns, so the superclass constructor still sees 0; invalidateAll then narrows the value to
   * the single bit 1.
   */
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final android.widget.FrameLayout mRootFrame;

  public ProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 29 matches slots 0 to 28, which the array constructor reads from bindings.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }
  public ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order; for example slot 16, mapped
    // from bt_open_vip, is cast to Button and passed as the second view.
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
        , (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[15]
        , (android.view.View) bindings[19]
        , (android.view.View) bindings[18]
        , (android.view.View) bindings[26]
        , (androidx.viewpager2.widget.ViewPager2) bindings[28]
        );
    this.mRootFrame = (android.widget.FrameLayout) bindings[0];
    this.mRootFrame.setTag(null);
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
      // Any nonzero value counts, so both 1 and the initial -1 report pending work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id and stores nothing, since this class holds no variable fields.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Resets every bit, so hasPendingBindings returns false until invalidateAll runs again.
    synchronized(this) {
        mDirtyFlags = 0x0L;
    }
  }
}
