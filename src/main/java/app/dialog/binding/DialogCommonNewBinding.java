/*
 * Exposes the eight views of the dialog_common_new layout as final fields and provides static
 * factories that inflate or bind that layout. Every inflate or bind overload without a component
 * argument fetches the default component from DataBindingUtil. It then forwards to the deprecated
 * overload, which makes the single call into ViewDataBinding, and the returned subclass instance
 * is cast to this type.
 */
package app.dialog.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.dialog.R;

/**
 * This class holds all of the views that have IDs in the layout file.
 */
public abstract class DialogCommonNewBinding extends ViewDataBinding {
  @NonNull
  public final View barView;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  /**
   * Fields are assigned only here and never change; the subclass passes views in this parameter
   * order, so reordering parameters must be matched by its casts.
   */
  public DialogCommonNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View barView, Button negativeButton, Button positiveButton, ImageView closeImage,
      LinearLayout buttonLayout, LinearLayout rootLayout, TextView contentText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barView = barView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.closeImage = closeImage;
    this.buttonLayout = buttonLayout;
    this.rootLayout = rootLayout;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogCommonNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view comes back detached and not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommonNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogCommonNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_common_new, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogCommonNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent; with false, parent is used
    // only for the root's layout parameters.
    return (DialogCommonNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_common_new, parent, attachToParent, component);
  }

  public static DialogCommonNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view already inflated from dialog_common_new; the returned binding is cast to
    // this type.
    return (DialogCommonNewBinding)ViewDataBinding.bind(component, view, R.layout.dialog_common_new);
  }
}
