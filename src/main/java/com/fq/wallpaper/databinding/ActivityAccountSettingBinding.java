/*
 * Abstract binding for the activity_account_setting layout, exposing two Buttons, three
 * RelativeLayout rows and four TextViews as final fields. Instances come from the static
 * factories: inflate creates a new view tree from R.layout.activity_account_setting, and bind
 * wraps an existing one. Each overload that lacks a component argument supplies
 * DataBindingUtil.getDefaultComponent() before delegating to its deprecated twin.
 */
package com.fq.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

public abstract class ActivityAccountSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button changePwdButton;

  @NonNull
  public final Button logOffButton;

  @NonNull
  public final RelativeLayout qqLayout;

  @NonNull
  public final RelativeLayout wechatLayout;

  @NonNull
  public final RelativeLayout phoneLayout;

  @NonNull
  public final TextView bindPhoneText;

  @NonNull
  public final TextView bindQqText;

  @NonNull
  public final TextView bindWechatText;

  @NonNull
  public final TextView phoneText;

  /**
   * Stores each argument positionally. Parameter names follow the layout ids and differ from the
   * fields; for example, llQq becomes qqLayout and rlPhone becomes phoneLayout. Reordering
   * parameters of the same type would silently swap views.
   */
  public ActivityAccountSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btChangePwd, Button btLogOff, RelativeLayout llQq, RelativeLayout llWechat,
      RelativeLayout rlPhone, TextView tvBindPhone, TextView tvBindQq, TextView tvBindWechat,
      TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePwdButton = btChangePwd;
    this.logOffButton = btLogOff;
    this.qqLayout = llQq;
    this.wechatLayout = llWechat;
    this.phoneLayout = rlPhone;
    this.bindPhoneText = tvBindPhone;
    this.bindQqText = tvBindQq;
    this.bindWechatText = tvBindWechat;
    this.phoneText = tvPhone;
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated tree is sized against root but not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached.
    return ViewDataBinding.<ActivityAccountSettingBinding>inflateInternal(inflater, R.layout.activity_account_setting, null, false, component);
  }

  public static ActivityAccountSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_account_setting.
    return (ActivityAccountSettingBinding)bind(component, view, R.layout.activity_account_setting);
  }
}
