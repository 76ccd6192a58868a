/*
 * Abstract binding for the video_detail_fragment_view layout that exposes one ViewPager2. The
 * constructor stores it in a final field. Every static inflate or bind overload calls inflateInternal or bind with
 * that layout id and casts the result. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class VideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  public VideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    // The this qualifier is needed because the parameter shares the field's name; without it the
    // assignment would target the parameter and leave the final field unassigned, which does not
    // compile.
    this.viewPager = viewPager;
  }

  // methods
  @NonNull
  public static VideoDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static VideoDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    return (VideoDetailBinding) ViewDataBinding.inflateInternal(inflater, com.fq.wallpaper.R.layout.video_detail_fragment_view, null, false, component);
  }
  @NonNull
  public static VideoDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static VideoDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot as given, whereas the two-argument form passes null and
    // false.
    return (VideoDetailBinding) ViewDataBinding.inflateInternal(inflater, com.fq.wallpaper.R.layout.video_detail_fragment_view, root, attachToRoot, component);
  }
  public static VideoDetailBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static VideoDetailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    return (VideoDetailBinding) ViewDataBinding.bind(component, view, com.fq.wallpaper.R.layout.video_detail_fragment_view);
  }
}
