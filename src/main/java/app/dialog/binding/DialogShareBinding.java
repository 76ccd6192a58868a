/*
 * Exposes the share icon and five text views of the dialog_share layout, plus static factories
 * that inflate the layout or bind an existing view. Overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated overloads, the only calls into
 * ViewDataBinding. Each returns a subclass instance cast to this type.
 */
package app.dialog.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.dialog.R;

/**
 * This class holds all of the views that have IDs in the layout file.
 */
public abstract class DialogShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView wechatText;

  @NonNull
  public final TextView qqText;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final TextView cancelText;

  /**
   * A subclass supplies the six views in this parameter order; the fields are final and set only
   * here.
   */
  public DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView shareIcon, TextView titleText, TextView wechatText, TextView qqText,
      TextView copyText, TextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareIcon = shareIcon;
    this.titleText = titleText;
    this.wechatText = wechatText;
    this.qqText = qqText;
    this.copyText = copyText;
    this.cancelText = cancelText;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_share, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent; otherwise parent only supplies layout
    // parameters.
    return (DialogShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_share, parent, attachToParent, component);
  }

  public static DialogShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_share layout, and the binding found is cast
    // to this type.
    return (DialogShareBinding)ViewDataBinding.bind(component, view, R.layout.dialog_share);
  }
}
