/*
 * Exposes the tab strip and the page container of the fragment_interact_wallpaper_category layout
 * as final fields. It also offers inflate and bind entry points, which create a binding through
 * ViewDataBinding, and that class chooses the concrete subclass to construct. The pager field is
 * named viewPager, while its constructor parameter and layout id use vp.
 */
package com.fq.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fq.wallpaper.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentInteractWallpaperCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Receives the views already cast by the subclass, tab layout first and pager second. Both
   * fields are assigned once here and never change afterwards.
   */
  public FragmentInteractWallpaperCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = vp;
  }

  /**
   * Uses the default component; with attachToRoot false the parent only contributes layout
   * parameters.
   */
  @NonNull
  public static FragmentInteractWallpaperCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInteractWallpaperCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInteractWallpaperCategoryBinding>inflateInternal(inflater, R.layout.fragment_interact_wallpaper_category, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view's declared layout parameters are not resolved against a
   * container.
   */
  @NonNull
  public static FragmentInteractWallpaperCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInteractWallpaperCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInteractWallpaperCategoryBinding>inflateInternal(inflater, R.layout.fragment_interact_wallpaper_category, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentInteractWallpaperCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInteractWallpaperCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInteractWallpaperCategoryBinding)bind(component, view, R.layout.fragment_interact_wallpaper_category);
  }
}
