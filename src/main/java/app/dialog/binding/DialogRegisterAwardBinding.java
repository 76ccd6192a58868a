/*
 * Exposes the two image views of the dialog_register_award layout and provides static factories
 * that inflate it or bind an existing view. Overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads. Those make the single call into ViewDataBinding
 * and cast the result to this type.
 */
package app.dialog.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.dialog.R;

/**
 * This class holds all of the views that have IDs in the layout file.
 */
public abstract class DialogRegisterAwardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final ImageView experienceImage;

  /**
   * The subclass passes the two images in this order; they stay fixed after construction.
   */
  public DialogRegisterAwardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView contentImage, ImageView experienceImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentImage = contentImage;
    this.experienceImage = experienceImage;
  }

  @NonNull
  public static DialogRegisterAwardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRegisterAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRegisterAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogRegisterAwardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_register_award, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogRegisterAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent; otherwise parent only supplies layout
    // parameters.
    return (DialogRegisterAwardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_register_award, parent, attachToParent, component);
  }

  public static DialogRegisterAwardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRegisterAwardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_register_award layout.
    return (DialogRegisterAwardBinding)ViewDataBinding.bind(component, view, R.layout.dialog_register_award);
  }
}
