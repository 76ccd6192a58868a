/*
 * Binding for dialog_activity_web, built on app.databinding.WebDialogBinding. It hands a
 * FrameLayout container and a close ImageView to that parent and keeps them in its own fields. The
 * inflate factories end in ViewDataBinding.inflateInternal and the bind factories in
 * ViewDataBinding.bind, both with the dialog_activity_web layout id. The shorter overloads of each
 * supply the default DataBindingComponent first.
 */
package com.fq.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

public abstract class DialogActivityWebBinding extends app.databinding.WebDialogBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView closeButton;

  /**
   * flContainer and ivClose go to the parent in that order, and the same two references are stored
   * here as container and closeButton. Subclasses must pass the container first.
   */
  public DialogActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, ImageView ivClose) {
    // app.activityad.AdWebDialog inflates the same layout as app.databinding.WebDialogBinding.
    super(_bindingComponent, _root, _localFieldCount, flContainer, ivClose);
    this.container = flContainer;
    this.closeButton = ivClose;
  }

  @NonNull
  public static DialogActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false leaves it detached, with root used
    // only for layout parameters.
    return ViewDataBinding.<DialogActivityWebBinding>inflateInternal(inflater, R.layout.dialog_activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static DialogActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default DataBindingComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root itself.
    return ViewDataBinding.<DialogActivityWebBinding>inflateInternal(inflater, R.layout.dialog_activity_web, null, false, component);
  }

  public static DialogActivityWebBinding bind(@NonNull View view) {
    // Forwards with the default DataBindingComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be inflated from dialog_activity_web; a binding of any other type makes the cast
    // fail.
    return (DialogActivityWebBinding)bind(component, view, R.layout.dialog_activity_web);
  }
}
