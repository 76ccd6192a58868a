/*
 * Declares typed references for the category wallpaper screen: a TabLayout, a RadioGroup holding
 * "hot" and "new" RadioButtons, and a FrameLayout used as a content container. Every static
 * inflate and bind method targets fragment_category_wallpaper, and the overloads without a
 * component pass the default component to the deprecated ones. The constructor stores the views
 * handed to it by the concrete binding.
 */
package com.fq.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentCategoryWallpaperBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final RadioButton hotBtn;

  @NonNull
  public final RadioButton newBtn;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Parameters are alphabetical by field name. hotBtn and newBtn share a type, so swapping them
   * still compiles but reverses the buttons.
   */
  public FragmentCategoryWallpaperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentFrame, RadioButton hotBtn, RadioButton newBtn,
      RadioGroup radiogroup, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.hotBtn = hotBtn;
    this.newBtn = newBtn;
    this.radiogroup = radiogroup;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentCategoryWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the layout is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCategoryWallpaperBinding>inflateInternal(inflater, R.layout.fragment_category_wallpaper, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCategoryWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root.
    return ViewDataBinding.<FragmentCategoryWallpaperBinding>inflateInternal(inflater, R.layout.fragment_category_wallpaper, null, false, component);
  }

  public static FragmentCategoryWallpaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoryWallpaperBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_category_wallpaper.
    return (FragmentCategoryWallpaperBinding)bind(component, view, R.layout.fragment_category_wallpaper);
  }
}
