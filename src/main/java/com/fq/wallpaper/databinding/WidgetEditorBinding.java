/*
 * Exposes the four views of activity_widget_editor through its own fields while also being an
 * ActivityWidgetEditorBinding, and offers inflate and bind factories that return this type. The
 * same views go to the parent constructor and to the fields here. Creation goes through the
 * default data-binding component, which builds the concrete class registered for this layout.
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

/**
 * The activity_widget_editor binding under the names this package's screens use; it is also a ActivityWidgetEditorBinding, so
 * the screens that use ActivityWidgetEditorBinding get the same object.
 */
public abstract class WidgetEditorBinding extends com.fq.wallpaper.databinding.ActivityWidgetEditorBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTutorial;

  /**
   * The views are passed to the parent in the order they arrive: container, back icon, title,
   * tutorial.
   */
  protected WidgetEditorBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flContainer, android.widget.ImageView ivBack, android.widget.TextView tvTitle, android.widget.TextView tvTutorial) {
    super(_bindingComponent, _root, _localFieldCount, flContainer, ivBack, tvTitle, tvTutorial);
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvTutorial = tvTutorial;
  }

  @NonNull
  public static WidgetEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<WidgetEditorBinding>inflateInternal(inflater, R.layout.activity_widget_editor, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<WidgetEditorBinding>inflateInternal(inflater, R.layout.activity_widget_editor, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_widget_editor; the result is cast to this
   * type.
   */
  public static WidgetEditorBinding bind(@NonNull View view) {
    return (WidgetEditorBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_widget_editor);
  }
}
