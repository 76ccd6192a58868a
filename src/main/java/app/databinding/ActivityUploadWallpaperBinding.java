/*
 * Gives typed access to the views of the wallpaper-upload screen and creates that binding either
 * by inflating the layout or by attaching to a tree that is already inflated. Every inflate and
 * bind overload ends in ViewDataBinding's own inflate or bind with this one layout resource, and
 * supplies the default binding component when the caller gives none. A subclass hands the views to
 * the constructor once, and they stay fixed for the life of the binding.
 */
package app.databinding;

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

public abstract class ActivityUploadWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view arguments are positional: the frame, back image, tips image and title must arrive in
   * this order. The two ImageViews share a type, so swapping them would compile but wire each
   * field to the wrong view.
   */
  public ActivityUploadWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRoot, ImageView ivBack, ImageView ivTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.ivBack = ivBack;
    this.ivTips = ivTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityUploadWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with a null parent and attachToRoot false, so the
    // returned tree has no parent and the caller must add its root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUploadWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. When it is false, root only
    // supplies layout parameters, and it may be null.
    return ViewDataBinding.<ActivityUploadWallpaperBinding>inflateInternal(inflater, R.layout.activity_upload_wallpaper, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUploadWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadWallpaperBinding>inflateInternal(inflater, R.layout.activity_upload_wallpaper, null, false, component);
  }

  /**
   * The view should be the root of a tree inflated from this same layout, because the id passed
   * below tells the library which binding to build before the cast.
   */
  public static ActivityUploadWallpaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadWallpaperBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUploadWallpaperBinding)ViewDataBinding.bind(component, view, R.layout.activity_upload_wallpaper);
  }
}
