/*
 * Exposes the fifteen views of main_layout: a NoScrollViewPager, a bottom LinearLayout with five
 * CircularRevealButton entries, a ConstraintLayout banner with image and text views, an ad image
 * and a divider view. Callers obtain an instance through inflate, inflateAttached or bind. Each
 * overload without a component resolves DataBindingUtil's default component and forwards to the
 * deprecated overload, which hands main_layout to ViewDataBinding. The constructor only stores
 * what it receives, so every field is final and set exactly once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.view.CircularRevealButton;
import com.fq.wallpaper.view.NoScrollViewPager;

public abstract class MainLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ConstraintLayout clOpenVip;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final CircularRevealButton dynamicWallpaperBtn;

  @NonNull
  public final CircularRevealButton idolBtn;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivCloseOpenVip;

  @NonNull
  public final ImageView ivGoVip;

  @NonNull
  public final ImageView ivOpenVip;

  @NonNull
  public final TextView ivOpenVipTips;

  @NonNull
  public final CircularRevealButton myselfBtn;

  @NonNull
  public final CircularRevealButton staticWallpaperBtn;

  @NonNull
  public final View viewLine;

  @NonNull
  public final NoScrollViewPager viewpager;

  @NonNull
  public final CircularRevealButton widgetBtn;

  /**
   * Parameters run in alphabetical order of the field names, and a subclass must pass its views in
   * that same order. Five of them share the CircularRevealButton type, so a mismatch would compile
   * and silently put the wrong button in a field.
   */
  public MainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, ConstraintLayout clOpenVip, RelativeLayout container,
      CircularRevealButton dynamicWallpaperBtn, CircularRevealButton idolBtn, ImageView ivAd,
      ImageView ivCloseOpenVip, ImageView ivGoVip, ImageView ivOpenVip, TextView ivOpenVipTips,
      CircularRevealButton myselfBtn, CircularRevealButton staticWallpaperBtn, View viewLine,
      NoScrollViewPager viewpager, CircularRevealButton widgetBtn) {
    // The base class receives the root and the count of observable fields before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.clOpenVip = clOpenVip;
    this.container = container;
    this.dynamicWallpaperBtn = dynamicWallpaperBtn;
    this.idolBtn = idolBtn;
    this.ivAd = ivAd;
    this.ivCloseOpenVip = ivCloseOpenVip;
    this.ivGoVip = ivGoVip;
    this.ivOpenVip = ivOpenVip;
    this.ivOpenVipTips = ivOpenVipTips;
    this.myselfBtn = myselfBtn;
    this.staticWallpaperBtn = staticWallpaperBtn;
    this.viewLine = viewLine;
    this.viewpager = viewpager;
    this.widgetBtn = widgetBtn;
  }

  @NonNull
  public static MainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates main_layout with no parent and returns its binding, leaving the
    // root detached.
    return ViewDataBinding.inflateInternal(inflater, com.fq.wallpaper.R.layout.main_layout, null, false, component);
  }

  @NonNull
  public static MainLayoutBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null the attachToRoot flag has no effect; otherwise true adds the new view to
    // root.
    return inflateAttached(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainLayoutBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.fq.wallpaper.R.layout.main_layout, root, attachToRoot, component);
  }

  public static MainLayoutBinding bind(@NonNull View view) {
    // Use this when main_layout is already inflated, for example as an activity's content, so no
    // second copy is created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainLayoutBinding) ViewDataBinding.bind(component, view, com.fq.wallpaper.R.layout.main_layout);
  }
}
