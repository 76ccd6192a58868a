/*
 * Adds a msgText field on top of the parent binding for dialog_loading. The constructor passes the
 * root, progress bar and message view up and keeps the message view here too. The static methods
 * inflate or bind the layout.
 */
package com.fq.dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.dialog.R;

/**
 * The dialog_loading binding under the names this package's screens use; it is also a DialogLoadingBinding, so
 * the screens that use DialogLoadingBinding get the same object.
 */
public abstract class DialogLoadingBinding extends app.dialog.binding.DialogLoadingBinding {
  /**
   * The same TextView the parent receives as messageText.
   */
  @NonNull
  public final TextView msgText;

  protected DialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout rootLayout, android.widget.ProgressBar progressBar, android.widget.TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount, rootLayout, progressBar, messageText);
    this.msgText = messageText;
  }

  /**
   * Inflates into root when attachToRoot is true; otherwise root only supplies layout params and
   * the view comes back detached.
   */
  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogLoadingBinding>inflateInternal(inflater, R.layout.dialog_loading, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogLoadingBinding>inflateInternal(inflater, R.layout.dialog_loading, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up or creates the binding for an already inflated dialog_loading root and casts it to
   * this type.
   */
  public static DialogLoadingBinding bind(@NonNull View view) {
    return (DialogLoadingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_loading);
  }
}
