/*
 * Exposes eleven views of the theme detail layout as typed final fields and offers static ways to
 * get an instance, either by binding a view that already holds this layout or by inflating
 * R.layout.fragment_theme_detail. The class is abstract, and the fields are filled only through
 * the constructor, which a concrete subclass calls after locating each view. Overloads lacking a
 * component argument delegate with DataBindingUtil's default component, so every path ends in
 * ViewDataBinding.bind or inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fq.wallpaper.R;
import com.fq.wallpaper.view.viewpager.indicator.SimpleIndicatorView;

public abstract class FragmentThemeDetailBinding extends ViewDataBinding {
  @NonNull
  public final View bgBottom;

  @NonNull
  public final View bgTop;

  @NonNull
  public final Button btUseTheme;

  @NonNull
  public final ImageView ivFeeMode;

  @NonNull
  public final RecyclerView rvApp;

  @NonNull
  public final TextView tvAppCount;

  @NonNull
  public final TextView tvThemeName;

  @NonNull
  public final TextView tvUseTheme;

  @NonNull
  public final SimpleIndicatorView vIndicator;

  @NonNull
  public final View vTopBottom;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes the views in field declaration order, and a subclass must pass each one in its matching
   * position; several share the type View or TextView, so a swap would still compile.
   */
  public FragmentThemeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgBottom, View bgTop, Button btUseTheme, ImageView ivFeeMode, RecyclerView rvApp,
      TextView tvAppCount, TextView tvThemeName, TextView tvUseTheme, SimpleIndicatorView vIndicator,
      View vTopBottom, ViewPager2 viewPager) {
    // The base constructor must run first, and _localFieldCount sizes the base class's table of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgBottom = bgBottom;
    this.bgTop = bgTop;
    this.btUseTheme = btUseTheme;
    this.ivFeeMode = ivFeeMode;
    this.rvApp = rvApp;
    this.tvAppCount = tvAppCount;
    this.tvThemeName = tvThemeName;
    this.tvUseTheme = tvUseTheme;
    this.vIndicator = vIndicator;
    this.vTopBottom = vTopBottom;
    this.viewPager = viewPager;
  }

  public static FragmentThemeDetailBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThemeDetailBinding bindView(@NonNull View view, @Nullable Object component) {
    return (FragmentThemeDetailBinding)ViewDataBinding.bind(component, view, R.layout.fragment_theme_detail);
  }

  @NonNull
  public static FragmentThemeDetailBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentThemeDetailBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentThemeDetailBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root, while a non-null root with false
    // only supplies layout params; either way the result is cast to this type.
    return (FragmentThemeDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_theme_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentThemeDetailBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentThemeDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_theme_detail, null, false, component);
  }
}
