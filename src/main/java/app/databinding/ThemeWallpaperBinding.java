/*
 * Holds the single ImageFilterView of fragment_theme_wallpaper and provides ways to obtain a
 * binding for it. The constructor passes the binding component, root and observed-field count to
 * ViewDataBinding before setting ivWallpaper. The inflate overloads all reach inflateInternal with
 * this layout, and bind wraps an existing view. Where no component is given,
 * DataBindingUtil.getDefaultComponent() is supplied.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

public abstract class ThemeWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView ivWallpaper;

  /**
   * ivWallpaper is set once and never reassigned.
   */
  public ThemeWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView ivWallpaper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWallpaper = ivWallpaper;
  }

  @NonNull
  public static ThemeWallpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThemeWallpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The inflated tree joins root only when attachToRoot is true.
    return ViewDataBinding.<ThemeWallpaperBinding>inflateInternal(inflater, R.layout.fragment_theme_wallpaper, root, attachToRoot, component);
  }

  @NonNull
  public static ThemeWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThemeWallpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the result detached for the caller to place.
    return ViewDataBinding.<ThemeWallpaperBinding>inflateInternal(inflater, R.layout.fragment_theme_wallpaper, null, false, component);
  }

  public static ThemeWallpaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThemeWallpaperBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs view to be the root of fragment_theme_wallpaper.
    return (ThemeWallpaperBinding)bind(component, view, R.layout.fragment_theme_wallpaper);
  }
}
