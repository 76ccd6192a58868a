/*
 * Holds the list and the pull-to-refresh container of the fragment_interact_wallpaper_list layout
 * as final fields, and offers static inflate and bind entry points. ViewDataBinding creates the
 * concrete subclass, which supplies both views. The constructor parameters rv and srl map to the
 * fields recyclerView and swipeRefreshLayout.
 */
package com.fq.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fq.wallpaper.R;

public abstract class FragmentInteractWallpaperListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Both views arrive already cast from the subclass, the RecyclerView first and the
   * SwipeRefreshLayout second, and are assigned once.
   */
  public FragmentInteractWallpaperListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv, SwipeRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = rv;
    this.swipeRefreshLayout = srl;
  }

  /**
   * Uses the default component; with attachToRoot false, the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentInteractWallpaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInteractWallpaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInteractWallpaperListBinding>inflateInternal(inflater, R.layout.fragment_interact_wallpaper_list, root, attachToRoot, component);
  }

  /**
   * With no parent, layout parameters declared on the root view are not resolved against a
   * container.
   */
  @NonNull
  public static FragmentInteractWallpaperListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInteractWallpaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInteractWallpaperListBinding>inflateInternal(inflater, R.layout.fragment_interact_wallpaper_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentInteractWallpaperListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInteractWallpaperListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInteractWallpaperListBinding)bind(component, view, R.layout.fragment_interact_wallpaper_list);
  }
}
