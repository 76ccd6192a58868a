/*
 * Exposes the four views of the widget-editor screen as final fields, and offers static factories
 * that either inflate activity_widget_editor or attach to a view already built from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and both bind
 * overloads end in ViewDataBinding.bind. The concrete binding object returned is therefore chosen
 * by the data binding runtime, not by this class.
 */
package com.fq.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

public abstract class ActivityWidgetEditorBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tutorial;

  /**
   * Parameter names differ from the field names: flContainer becomes container, ivBack becomes
   * backButton, tvTitle becomes title and tvTutorial becomes tutorial. Subclasses must pass the
   * views in this order.
   */
  public ActivityWidgetEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, ImageView ivBack, TextView tvTitle, TextView tvTutorial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = flContainer;
    this.backButton = ivBack;
    this.title = tvTitle;
    this.tutorial = tvTutorial;
  }

  @NonNull
  public static ActivityWidgetEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWidgetEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityWidgetEditorBinding>inflateInternal(inflater, R.layout.activity_widget_editor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWidgetEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWidgetEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated views come back unattached and the caller must
    // add the root itself.
    return ViewDataBinding.<ActivityWidgetEditorBinding>inflateInternal(inflater, R.layout.activity_widget_editor, null, false, component);
  }

  public static ActivityWidgetEditorBinding bind(@NonNull View view) {
    // Uses the default DataBindingComponent, as the parameterless inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWidgetEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from activity_widget_editor. A binding of any other
    // type makes it fail.
    return (ActivityWidgetEditorBinding)bind(component, view, R.layout.activity_widget_editor);
  }
}
