/*
 * Declares typed, final references to the 18 views of the video-detail screen, including its root
 * RelativeLayout, so screen code can reach them directly. A subclass locates the views and passes
 * them to the constructor in a fixed order. The static inflate overloads inflate
 * R.layout.video_detaill_view through ViewDataBinding, and bind wraps a view already inflated from
 * that layout. Overloads without a component argument forward DataBindingUtil's default component
 * to the deprecated overloads.
 */
package com.fq.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

public abstract class VideoDetaillViewBinding extends ViewDataBinding {
  /**
   * Receives the constructor argument backBtn, so the field name differs from the parameter that
   * feeds it.
   */
  @NonNull
  public final ImageView backButton;

  /**
   * Receives the constructor argument btMenu.
   */
  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final RelativeLayout buttonBottomLayout;

  @NonNull
  public final ImageView detailFollow;

  @NonNull
  public final ImageView detailHeadImageview;

  @NonNull
  public final TextView detailNicknameTextview;

  /**
   * This is the layout's root view, not one of its children.
   */
  @NonNull
  public final RelativeLayout detailRootLayout;

  @NonNull
  public final TextView detailTitleTextview;

  @NonNull
  public final ConstraintLayout detailView;

  @NonNull
  public final Button downloadBtn;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tvSetAsWallpaper;

  @NonNull
  public final LinearLayout vipLayout;

  /**
   * Parameters are in alphabetical order of name, not screen order. A subclass must pass its views
   * in exactly this order, because many neighbouring parameters share a type, so a swap would
   * compile but wire the wrong view.
   */
  public VideoDetaillViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, ImageView btMenu, RelativeLayout buttonBottomLayout,
      ImageView detailFollow, ImageView detailHeadImageview, TextView detailNicknameTextview,
      RelativeLayout detailRootLayout, TextView detailTitleTextview, ConstraintLayout detailView,
      Button downloadBtn, FrameLayout flVideo, ImageView ivCover, ImageView ivDownload,
      ImageView ivLike, ImageView ivShare, TextView price, TextView tvSetAsWallpaper,
      LinearLayout vipLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backBtn;
    this.menuButton = btMenu;
    this.buttonBottomLayout = buttonBottomLayout;
    this.detailFollow = detailFollow;
    this.detailHeadImageview = detailHeadImageview;
    this.detailNicknameTextview = detailNicknameTextview;
    this.detailRootLayout = detailRootLayout;
    this.detailTitleTextview = detailTitleTextview;
    this.detailView = detailView;
    this.downloadBtn = downloadBtn;
    this.flVideo = flVideo;
    this.ivCover = ivCover;
    this.ivDownload = ivDownload;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.price = price;
    this.tvSetAsWallpaper = tvSetAsWallpaper;
    this.vipLayout = vipLayout;
  }

  @NonNull
  public static VideoDetaillViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoDetaillViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded unchanged; when it is true, the inflated root is added to root.
    return ViewDataBinding.<VideoDetaillViewBinding>inflateInternal(inflater, R.layout.video_detaill_view, root, attachToRoot, component);
  }

  @NonNull
  public static VideoDetaillViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoDetaillViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root's layout_ attributes are not applied, and the view is returned
    // detached.
    return ViewDataBinding.<VideoDetaillViewBinding>inflateInternal(inflater, R.layout.video_detaill_view, null, false, component);
  }

  public static VideoDetaillViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoDetaillViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this layout id to this type.
    return (VideoDetaillViewBinding)bind(component, view, R.layout.video_detaill_view);
  }
}
