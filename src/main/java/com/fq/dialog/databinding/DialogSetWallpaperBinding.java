/*
 * Holds three views of dialog_set_wallpaper directly on ViewDataBinding. The base class takes the
 * root and field count, then the constructor stores two buttons and an image. The static methods
 * inflate or bind the layout into this type.
 */
package com.fq.dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.dialog.R;

/**
 * Holds the views of dialog_set_wallpaper that the screen uses.
 */
public abstract class DialogSetWallpaperBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; which view fills it is decided by the subclass that calls it.
   */
  @NonNull
  public final Button leftButton;

  @NonNull
  public final Button rightButton;

  @NonNull
  public final ImageView wallpaperImage;

  /**
   * Only the root and local field count go to the base class; the three views are stored nowhere
   * but here.
   */
  protected DialogSetWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount, Button leftButton, Button rightButton, ImageView wallpaperImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.wallpaperImage = wallpaperImage;
  }

  /**
   * Returns the binding for a freshly inflated dialog_set_wallpaper, attached to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static DialogSetWallpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogSetWallpaperBinding>inflateInternal(inflater, R.layout.dialog_set_wallpaper, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSetWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogSetWallpaperBinding>inflateInternal(inflater, R.layout.dialog_set_wallpaper, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding for an already inflated dialog_set_wallpaper root.
   */
  public static DialogSetWallpaperBinding bind(@NonNull View view) {
    return (DialogSetWallpaperBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_set_wallpaper);
  }
}
