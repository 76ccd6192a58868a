/*
 * Holds typed references to the views of the fragment_wallpaper layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Every inflate and
 * bind overload without a component argument passes DataBindingUtil's default component into the
 * overload that takes one, and only those overloads call into ViewDataBinding with
 * R.layout.fragment_wallpaper. The concrete subclass passes the views to the constructor, which
 * stores each one once in a final field, so callers reach views through these fields instead of
 * looking them up.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fq.wallpaper.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinatorRoot;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageButton btnAdd;

  @NonNull
  public final ImageView ivCheckIn;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final TextView searchEdit;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AdapterViewFlipper viewFlipper;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters are positional: a subclass must pass views in exactly this order, and each lands in
   * the field of the same rank, so clRoot becomes coordinatorRoot and searchEdittext becomes
   * searchEdit.
   */
  public FragmentWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CoordinatorLayout clRoot, CollapsingToolbarLayout collapsingLayout,
      ImageButton ibAdd, ImageView ivCheckIn, ImageView ivTopBg, RelativeLayout rlTopBar,
      TextView searchEdittext, TabLayout tablayout, AdapterViewFlipper viewFlipper,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.coordinatorRoot = clRoot;
    this.collapsingToolbar = collapsingLayout;
    this.btnAdd = ibAdd;
    this.ivCheckIn = ivCheckIn;
    this.ivTopBg = ivTopBg;
    this.rlTopBar = rlTopBar;
    this.searchEdit = searchEdittext;
    this.tabLayout = tablayout;
    this.viewFlipper = viewFlipper;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload below, which inflates with a null parent and
    // attachToRoot false, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the one below are the only places that name the layout id for inflation;
    // when attachToRoot is true, LayoutInflater adds the inflated hierarchy to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallpaper, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallpaper, null, false, component);
  }

  public static FragmentWallpaperBinding bind(@NonNull View view) {
    // Meant for a view inflated from fragment_wallpaper; the overload below downcasts whatever
    // binding comes back, so a binding of another type throws ClassCastException.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWallpaperBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWallpaperBinding)ViewDataBinding.bind(component, view, R.layout.fragment_wallpaper);
  }
}
