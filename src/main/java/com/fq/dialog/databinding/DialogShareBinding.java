/*
 * Exposes six views of dialog_share on a ViewDataBinding: a close icon, a title and four more text
 * views. The constructor stores whatever views the subclass passes, by parameter position. The
 * static methods inflate or bind the layout and return this type.
 */
package com.fq.dialog.databinding;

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
 * Holds the views of dialog_share that the screen uses.
 */
public abstract class DialogShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView pyqText;

  @NonNull
  public final TextView qqText;

  @NonNull
  public final TextView qqZoneText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView wechatText;

  /**
   * Parameters are sorted by name (closeIcon through wechatText), so a subclass must pass views in
   * that order, not by slot or layout position.
   */
  protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeIcon, TextView pyqText, TextView qqText, TextView qqZoneText, TextView titleText, TextView wechatText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.pyqText = pyqText;
    this.qqText = qqText;
    this.qqZoneText = qqZoneText;
    this.titleText = titleText;
    this.wechatText = wechatText;
  }

  /**
   * Inflates dialog_share with the default binding component; attachToRoot decides whether the
   * view joins root.
   */
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding for an existing dialog_share root view.
   */
  public static DialogShareBinding bind(@NonNull View view) {
    return (DialogShareBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_share);
  }
}
