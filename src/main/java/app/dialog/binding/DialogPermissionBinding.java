/*
 * Exposes the content layout, open button, tips text and title text of the dialog_permission
 * layout, plus static factories that inflate or bind it. The root is not a field here; the
 * subclass keeps it. Overloads without a component use DataBindingUtil's default component and
 * forward to the deprecated overloads, which call ViewDataBinding and cast the result.
 */
package app.dialog.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
public abstract class DialogPermissionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Button openButton;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView titleText;

  /**
   * The subclass supplies these four views in this order; fields are final after construction.
   */
  public DialogPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, Button openButton, TextView tipsText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.openButton = openButton;
    this.tipsText = tipsText;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root returns detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogPermissionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_permission, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the root is added to parent; otherwise parent only supplies
    // layout parameters.
    return (DialogPermissionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_permission, parent, attachToParent, component);
  }

  public static DialogPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from dialog_permission and casts the binding to this type.
    return (DialogPermissionBinding)ViewDataBinding.bind(component, view, R.layout.dialog_permission);
  }
}
