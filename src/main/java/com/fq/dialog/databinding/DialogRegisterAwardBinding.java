/*
 * Lets this package inflate or bind dialog_register_award and get back this type. Unlike the other
 * wrappers here it adds no fields; it only forwards the two image views to the parent.
 */
package com.fq.dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.dialog.R;

/**
 * The dialog_register_award binding under the names this package's screens use; it is also a DialogRegisterAwardBinding, so
 * the screens that use DialogRegisterAwardBinding get the same object.
 */
public abstract class DialogRegisterAwardBinding extends app.dialog.binding.DialogRegisterAwardBinding {
  /**
   * Passes contentImage and experienceImage up in that order; the parent holds both.
   */
  protected DialogRegisterAwardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView contentImage, android.widget.ImageView experienceImage) {
    super(_bindingComponent, _root, _localFieldCount, contentImage, experienceImage);
  }

  /**
   * Returns the binding inflateInternal builds for R.layout.dialog_register_award, typed as this
   * class.
   */
  @NonNull
  public static DialogRegisterAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogRegisterAwardBinding>inflateInternal(inflater, R.layout.dialog_register_award, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with no parent and attachToRoot false.
   */
  @NonNull
  public static DialogRegisterAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogRegisterAwardBinding>inflateInternal(inflater, R.layout.dialog_register_award, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Needs the root view of an inflated dialog_register_award; the binding found for it is cast to
   * this type.
   */
  public static DialogRegisterAwardBinding bind(@NonNull View view) {
    return (DialogRegisterAwardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_register_award);
  }
}
