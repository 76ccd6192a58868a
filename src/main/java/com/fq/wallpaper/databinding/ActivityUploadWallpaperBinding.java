/*
 * Exposes the back and tips image buttons, the title text and the flRoot frame of
 * activity_upload_wallpaper. Its inflate and bind factories resolve the concrete subclass through
 * the default binding component. The subclass fills the four fields once through the protected
 * constructor.
 */
package com.fq.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

/**
 * Holds the views of activity_upload_wallpaper that the screen uses.
 */
public abstract class ActivityUploadWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView tipsButton;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow field-name order; backButton and tipsButton are both ImageViews, so swapping
   * them would compile but bind the wrong views.
   */
  protected ActivityUploadWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, FrameLayout flRoot, ImageView tipsButton, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.flRoot = flRoot;
    this.tipsButton = tipsButton;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityUploadWallpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout parameters but the tree is not added to
    // it.
    return ViewDataBinding.<ActivityUploadWallpaperBinding>inflateInternal(inflater, R.layout.activity_upload_wallpaper, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUploadWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityUploadWallpaperBinding>inflateInternal(inflater, R.layout.activity_upload_wallpaper, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUploadWallpaperBinding bind(@NonNull View view) {
    return (ActivityUploadWallpaperBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_upload_wallpaper);
  }
}
