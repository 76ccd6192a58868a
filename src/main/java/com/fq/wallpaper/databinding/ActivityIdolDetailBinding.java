/*
 * Typed access to the root container of activity_idol_detail. inflate and bind pass this layout id
 * and the default binding component to ViewDataBinding, which returns the binding for that layout.
 */
package com.fq.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

/**
 * Holds the views of activity_idol_detail that the screen uses.
 */
public abstract class ActivityIdolDetailBinding extends ViewDataBinding {
  /**
   * The layout's root FrameLayout itself, which the binding constructor takes from slot 0.
   */
  @NonNull
  public final FrameLayout container;

  protected ActivityIdolDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityIdolDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityIdolDetailBinding>inflateInternal(inflater, R.layout.activity_idol_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIdolDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityIdolDetailBinding>inflateInternal(inflater, R.layout.activity_idol_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityIdolDetailBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_idol_detail instead of inflating a new one.
    return (ActivityIdolDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_idol_detail);
  }
}
