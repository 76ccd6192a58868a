/*
 * Typed access to the activity_bind_phone views a screen needs. The static inflate and bind
 * methods pass the layout id and the default binding component to ViewDataBinding, which returns
 * the binding for that layout.
 */
package com.fq.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

/**
 * Holds the views of activity_bind_phone that the screen uses.
 */
public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  /**
   * The view with id back_btn, set by the binding constructor.
   */
  @NonNull
  public final ImageButton backButton;

  /**
   * The view with id fl_container.
   */
  @NonNull
  public final FrameLayout containerLayout;

  protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton backButton, FrameLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.containerLayout = containerLayout;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root itself.
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from activity_bind_phone instead of inflating a new one.
   */
  public static ActivityBindPhoneBinding bind(@NonNull View view) {
    return (ActivityBindPhoneBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_bind_phone);
  }
}
