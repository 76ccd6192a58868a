/*
 * Abstract binding for the fragment_widget_editor layout, holding reset and save buttons, a save
 * label, a FrameLayout for the widget, a LinearLayout for editor controls, and top and bottom
 * divider views. The constructor fills the seven final fields from its parameters. The static
 * inflate and bind overloads resolve to inflateInternal or bind with that layout id. They use
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class WidgetEditorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button resetButton;
  @NonNull
  public final android.widget.Button saveButton;
  @NonNull
  public final android.widget.TextView saveText;
  @NonNull
  public final android.widget.FrameLayout widgetContainer;
  @NonNull
  public final android.widget.LinearLayout editorContainer;
  @NonNull
  public final android.view.View bottomDivider;
  @NonNull
  public final android.view.View topDivider;

  /**
   * The parameter order is btReset, btSave, flWidget, llEditorContainer, tvSave, vBottom, vTop,
   * which differs from the field declaration order, so positional callers must follow this list;
   * vBottom and vTop share a type and would swap without any error.
   */
  public WidgetEditorBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btReset,
      Button btSave, FrameLayout flWidget, LinearLayout llEditorContainer, TextView tvSave, View vBottom,
      View vTop) {
    super(_bindingComponent, _root, _localFieldCount);
    resetButton = btReset;
    saveButton = btSave;
    widgetContainer = flWidget;
    editorContainer = llEditorContainer;
    saveText = tvSave;
    bottomDivider = vBottom;
    topDivider = vTop;
  }

  // methods
  @NonNull
  public static WidgetEditorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static WidgetEditorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false as the parent and the attach flag.
    return (WidgetEditorBinding) ViewDataBinding.inflateInternal(inflater, com.fq.wallpaper.R.layout.fragment_widget_editor, null, false, component);
  }
  @NonNull
  public static WidgetEditorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static WidgetEditorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same layout id and passes the caller's root and attach flag through.
    return (WidgetEditorBinding) ViewDataBinding.inflateInternal(inflater, com.fq.wallpaper.R.layout.fragment_widget_editor, root, attachToRoot, component);
  }
  public static WidgetEditorBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static WidgetEditorBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    return (WidgetEditorBinding) ViewDataBinding.bind(component, view, com.fq.wallpaper.R.layout.fragment_widget_editor);
  }
}
