/*
 * Exposes dialog_common_new under a second set of field names. The constructor forwards every view
 * to the parent binding and then keeps five of them again here. The static factories inflate or
 * bind the layout and return this type, so callers can use either the short names or the parent's.
 */
package com.fq.dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.dialog.R;

/**
 * The dialog_common_new binding under the names this package's screens use; it is also a DialogCommonNewBinding, so
 * the screens that use DialogCommonNewBinding get the same object.
 */
public abstract class DialogCommonNewBinding extends app.dialog.binding.DialogCommonNewBinding {
  /**
   * The same Button the parent receives as negativeButton; btnOk likewise aliases positiveButton.
   */
  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are passed on by position, so the argument order must match the parent constructor
   * exactly or fields get the wrong views.
   */
  protected DialogCommonNewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View barView, android.widget.Button negativeButton, android.widget.Button positiveButton, android.widget.ImageView closeImage, android.widget.LinearLayout buttonLayout, android.widget.LinearLayout rootLayout, android.widget.TextView contentText, android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount, barView, negativeButton, positiveButton, closeImage, buttonLayout, rootLayout, contentText, titleText);
    this.btnNo = negativeButton;
    this.btnOk = positiveButton;
    this.ivClose = closeImage;
    this.tvContent = contentText;
    this.tvTitle = titleText;
  }

  @NonNull
  public static DialogCommonNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogCommonNewBinding>inflateInternal(inflater, R.layout.dialog_common_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the view is returned detached and the layout params on the XML
   * root are not applied.
   */
  @NonNull
  public static DialogCommonNewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogCommonNewBinding>inflateInternal(inflater, R.layout.dialog_common_new, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects view to be the root of an inflated dialog_common_new; the binding found or made for it
   * is cast to this type.
   */
  public static DialogCommonNewBinding bind(@NonNull View view) {
    return (DialogCommonNewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_common_new);
  }
}
