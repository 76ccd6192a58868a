/*
 * Builds the binding of fragment_wallpaper. The static table gives eleven ids the slots 1 to 11.
 * mapBindings places those views, plus the RelativeLayout root in slot 0, into a twelve-slot
 * array. The private constructor casts the slots into the superclass fields and the private root
 * field. The dirty flag is then set once by the constructor, and executeBindings clears it without
 * touching any view.
 */
package com.fq.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

/**
 * Binding of fragment_wallpaper: the views are found once by id; the layout has no variables, so binding only
 * clears the dirty flag.
 */
public class FragmentWallpaperBindingImpl extends FragmentWallpaperBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The slots follow the order of the views in the layout, and the private constructor reads
    // them back by these exact numbers. For example, app_bar is put at 3, so bindings[3] becomes
    // appBar.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_top_bg, 1);
    sViewsWithIds.put(R.id.cl_root, 2);
    sViewsWithIds.put(R.id.app_bar, 3);
    sViewsWithIds.put(R.id.collapsingLayout, 4);
    sViewsWithIds.put(R.id.rl_top_bar, 5);
    sViewsWithIds.put(R.id.iv_check_in, 6);
    sViewsWithIds.put(R.id.search_edittext, 7);
    sViewsWithIds.put(R.id.view_flipper, 8);
    sViewsWithIds.put(R.id.ib_add, 9);
    sViewsWithIds.put(R.id.tablayout, 10);
    sViewsWithIds.put(R.id.view_pager, 11);
  }

  /**
   * The root is a RelativeLayout distinct from the CoordinatorLayout in slot 2, so it needs its
   * own field.
   */
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  /**
   * Starts with every bit set; invalidateAll sets it to 1 and executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1L;

  public FragmentWallpaperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven ids plus the root in slot 0 give 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentWallpaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass parameter order. For example, ibAdd takes bindings[9],
    // ivTopBg takes bindings[1] and viewPager takes bindings[11].
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
        , (android.widget.ImageButton) bindings[9]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (com.google.android.material.tabs.TabLayout) bindings[10]
        , (android.widget.AdapterViewFlipper) bindings[8]
        , (androidx.viewpager2.widget.ViewPager2) bindings[11]
        );
    // Keeps slot 0 and clears its layout tag before setRootTag ties this binding to the root.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves one rebind pending after construction.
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
