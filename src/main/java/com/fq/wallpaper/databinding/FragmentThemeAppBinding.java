/*
 * Exposes the single RecyclerView of fragment_theme_app as a final field. Static factories let
 * ViewDataBinding inflate or bind the layout, using its id and the default component, and build
 * the concrete subclass that calls the protected constructor.
 */
package com.fq.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

/**
 * Holds the views of fragment_theme_app that the screen uses.
 */
public abstract class FragmentThemeAppBinding extends ViewDataBinding {
  /**
   * The binding never configures this list; any adapter or layout manager must be set by the code
   * that holds the binding.
   */
  @NonNull
  public final RecyclerView rvApp;

  protected FragmentThemeAppBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvApp = rvApp;
  }

  @NonNull
  public static FragmentThemeAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentThemeAppBinding>inflateInternal(inflater, R.layout.fragment_theme_app, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentThemeAppBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentThemeAppBinding>inflateInternal(inflater, R.layout.fragment_theme_app, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentThemeAppBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from fragment_theme_app.
    return (FragmentThemeAppBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_theme_app);
  }
}
