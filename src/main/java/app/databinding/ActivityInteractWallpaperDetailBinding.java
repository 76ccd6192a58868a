/*
 * Abstract binding base for the activity_interact_wallpaper_detail layout, exposing the back
 * button and the ViewPager2 as final fields that subclasses supply through the constructor. Every
 * inflate overload ends in inflateInternal with this layout id, and the overloads without a
 * component fill in DataBindingUtil's default one. The bind overloads wrap a view already inflated
 * from the same layout instead of inflating a new one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fq.wallpaper.R;

public abstract class ActivityInteractWallpaperDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The superclass receives the component, root and local field count first, and then the two
   * views are stored as given, so a subclass decides which located view fills each field.
   */
  public ActivityInteractWallpaperDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.viewPager = vp;
  }

  @NonNull
  public static ActivityInteractWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInteractWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInteractWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_interact_wallpaper_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityInteractWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null root and attachToRoot false, so the caller must add the
    // returned root view to a parent itself.
    return inflateInternal(inflater, R.layout.activity_interact_wallpaper_detail, null, false, component);
  }

  public static ActivityInteractWallpaperDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @Deprecated
  public static ActivityInteractWallpaperDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The ViewDataBinding returned by the library is cast to this type, so the view must belong to
    // this layout.
    return (ActivityInteractWallpaperDetailBinding)bind(component, view, R.layout.activity_interact_wallpaper_detail);
  }
}
