/*
 * Declares typed, final handles for eleven views of fragment_wallpaper: an AppBarLayout, a
 * CoordinatorLayout, a CollapsingToolbarLayout, an ImageButton, two ImageViews, a RelativeLayout,
 * a TextView, a TabLayout, an AdapterViewFlipper and a ViewPager2. It also provides the static
 * factories that create a binding. The factories hand the layout id and the default component to
 * ViewDataBinding, which builds the concrete subclass. That subclass passes the views it found by
 * id to the protected constructor.
 */
package com.fq.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

/**
 * Holds the views of fragment_wallpaper that the screen uses.
 */
public abstract class FragmentWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * This field is not the layout's root; the root is a RelativeLayout that the subclass keeps
   * privately.
   */
  @NonNull
  public final CoordinatorLayout clRoot;

  /**
   * Filled from the view whose id is collapsingLayout.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageButton ibAdd;

  @NonNull
  public final ImageView ivCheckIn;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final RelativeLayout rlTopBar;

  /**
   * Typed as TextView, so only TextView methods are reachable through this field.
   */
  @NonNull
  public final TextView searchEdittext;

  @NonNull
  public final TabLayout tablayout;

  /**
   * Filled from the view_flipper id.
   */
  @NonNull
  public final AdapterViewFlipper viewFlipper;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The parameters are in alphabetical field order, so the subclass passes its slots out of
   * sequence, starting with appBar from slot 3.
   */
  protected FragmentWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, CoordinatorLayout clRoot, CollapsingToolbarLayout collapsingToolbar, ImageButton ibAdd, ImageView ivCheckIn, ImageView ivTopBg, RelativeLayout rlTopBar, TextView searchEdittext, TabLayout tablayout, AdapterViewFlipper viewFlipper, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.clRoot = clRoot;
    this.collapsingToolbar = collapsingToolbar;
    this.ibAdd = ibAdd;
    this.ivCheckIn = ivCheckIn;
    this.ivTopBg = ivTopBg;
    this.rlTopBar = rlTopBar;
    this.searchEdittext = searchEdittext;
    this.tablayout = tablayout;
    this.viewFlipper = viewFlipper;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentWallpaperBinding>inflateInternal(inflater, R.layout.fragment_wallpaper, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentWallpaperBinding>inflateInternal(inflater, R.layout.fragment_wallpaper, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWallpaperBinding bind(@NonNull View view) {
    // The cast assumes the view came from fragment_wallpaper.
    return (FragmentWallpaperBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_wallpaper);
  }
}
