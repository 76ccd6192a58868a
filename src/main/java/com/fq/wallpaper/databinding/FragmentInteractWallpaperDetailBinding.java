/*
 * Gives direct, typed access to thirteen views of the fragment_interact_wallpaper_detail layout,
 * and static factories that inflate or wrap that layout. These include a button and a text view, a
 * frame container, five image views, three plain Views and two ConstraintLayout Groups. Callers
 * obtain an instance through inflate or bind, and ViewDataBinding constructs the matching
 * subclass. A Group's visibility setting applies to every view it references, so code toggling
 * groupEdit or groupEditTips changes several widgets at once.
 */
package com.fq.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

public abstract class FragmentInteractWallpaperDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btSetWallpaper;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final Group groupEdit;

  @NonNull
  public final Group groupEditTips;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivChangeBg;

  @NonNull
  public final ImageView ivChangeParticle;

  @NonNull
  public final ImageView ivEditTips;

  @NonNull
  public final ImageView ivVipFlag;

  @NonNull
  public final View navigationBarSpacer;

  @NonNull
  public final TextView tvSetAsWallpaper;

  @NonNull
  public final View vEditArea;

  @NonNull
  public final View vEditBg;

  /**
   * The subclass supplies each view already cast, in this parameter order. Five ImageViews and
   * three Views sit in runs of the same type, so reordering arguments within a run would compile
   * yet attach the wrong view to a field.
   */
  public FragmentInteractWallpaperDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btSetWallpaper, FrameLayout flContainer, Group groupEdit,
      Group groupEditTips, ImageView ivBg, ImageView ivChangeBg, ImageView ivChangeParticle,
      ImageView ivEditTips, ImageView ivVipFlag, View navigationBarSpacer, TextView tvSetAsWallpaper,
      View vEditArea, View vEditBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSetWallpaper = btSetWallpaper;
    this.flContainer = flContainer;
    this.groupEdit = groupEdit;
    this.groupEditTips = groupEditTips;
    this.ivBg = ivBg;
    this.ivChangeBg = ivChangeBg;
    this.ivChangeParticle = ivChangeParticle;
    this.ivEditTips = ivEditTips;
    this.ivVipFlag = ivVipFlag;
    this.navigationBarSpacer = navigationBarSpacer;
    this.tvSetAsWallpaper = tvSetAsWallpaper;
    this.vEditArea = vEditArea;
    this.vEditBg = vEditBg;
  }

  /**
   * Uses the default component; when attachToRoot is false, the parent only provides layout
   * parameters for the returned view.
   */
  @NonNull
  public static FragmentInteractWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's resource id with the caller's component to inflateInternal, which
   * inflates the layout and returns its binding.
   */
  @Deprecated
  @NonNull
  public static FragmentInteractWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInteractWallpaperDetailBinding>inflateInternal(inflater, R.layout.fragment_interact_wallpaper_detail, root, attachToRoot, component);
  }

  /**
   * Inflating without a parent leaves the root's declared layout parameters unresolved against any
   * container.
   */
  @NonNull
  public static FragmentInteractWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInteractWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInteractWallpaperDetailBinding>inflateInternal(inflater, R.layout.fragment_interact_wallpaper_detail, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout, using the default component.
   */
  public static FragmentInteractWallpaperDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for this layout id to the detail binding type.
   */
  @Deprecated
  public static FragmentInteractWallpaperDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInteractWallpaperDetailBinding)bind(component, view, R.layout.fragment_interact_wallpaper_detail);
  }
}
