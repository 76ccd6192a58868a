/*
 * Binding for dialog_activity_ad, built on app.databinding.AdDialogBinding. It passes the
 * background and close ImageViews up to that parent and also keeps them in its own fields, and its
 * factories inflate or bind dialog_activity_ad. Code typed against either class can therefore
 * reach the same two views. The shorter factory overloads fill in the default DataBindingComponent
 * and forward to deprecated ones that name the layout id.
 */
package com.fq.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

public abstract class DialogActivityAdBinding extends app.databinding.AdDialogBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView closeImage;

  /**
   * ivBg and ivClose go to the parent in that order, and the same two references are kept here as
   * backgroundImage and closeImage. Subclasses must pass the background view first.
   */
  public DialogActivityAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, ImageView ivClose) {
    // app.activityad.ActivityAdDialog inflates the same layout as app.databinding.AdDialogBinding.
    super(_bindingComponent, _root, _localFieldCount, ivBg, ivClose);
    this.backgroundImage = ivBg;
    this.closeImage = ivClose;
  }

  @NonNull
  public static DialogActivityAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogActivityAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The object returned is whatever binding the data binding runtime maps to dialog_activity_ad.
    // attachToRoot decides whether it is added to root.
    return ViewDataBinding.<DialogActivityAdBinding>inflateInternal(inflater, R.layout.dialog_activity_ad, root, attachToRoot, component);
  }

  @NonNull
  public static DialogActivityAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogActivityAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the tree comes back detached for the caller to place.
    return ViewDataBinding.<DialogActivityAdBinding>inflateInternal(inflater, R.layout.dialog_activity_ad, null, false, component);
  }

  public static DialogActivityAdBinding bind(@NonNull View view) {
    // Forwards with the default DataBindingComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActivityAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_activity_ad.
    return (DialogActivityAdBinding)bind(component, view, R.layout.dialog_activity_ad);
  }
}
