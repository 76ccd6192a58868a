/*
 * Declares the view fields of activity_widget_editor (a FrameLayout container, a back ImageView
 * and two TextViews) and provides factories that produce a binding for it. Every inflate overload
 * funnels into ViewDataBinding.inflateInternal with this layout id. The short forms fill in a null
 * parent, false for attachToRoot and the default component. bind wraps an already inflated view
 * the same way through ViewDataBinding.bind.
 */
package app.databinding;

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

public abstract class WidgetEditorBinding2 extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTutorial;

  /**
   * Fields are final and set once here; _localFieldCount is passed to ViewDataBinding unchanged.
   */
  public WidgetEditorBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, ImageView ivBack, TextView tvTitle, TextView tvTutorial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvTutorial = tvTutorial;
  }

  @NonNull
  public static WidgetEditorBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetEditorBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_widget_editor into root only when attachToRoot is true; root may still be
    // given so the root's layout params are resolved.
    return ViewDataBinding.<WidgetEditorBinding2>inflateInternal(inflater, R.layout.activity_widget_editor, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetEditorBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetEditorBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WidgetEditorBinding2>inflateInternal(inflater, R.layout.activity_widget_editor, null, false, component);
  }

  public static WidgetEditorBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetEditorBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_widget_editor.
    return (WidgetEditorBinding2)bind(component, view, R.layout.activity_widget_editor);
  }
}
