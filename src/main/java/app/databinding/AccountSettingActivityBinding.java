/*
 * Exposes the views of the account setting screen: the phone row with its bind label and number,
 * the llWechat and llQq rows with their bind labels, and the change-password and log-off buttons.
 * Instances come only from the static inflate and bind methods, which all resolve to
 * activity_account_setting. AccountSettingActivityBindingImpl finds each view by its slot and
 * passes it into the constructor here.
 */
package app.databinding;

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

public abstract class AccountSettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btChangePwd;

  @NonNull
  public final Button btLogOff;

  /**
   * Despite the ll prefix, llQq and llWechat are RelativeLayout rows, typed the same as rlPhone.
   */
  @NonNull
  public final RelativeLayout llQq;

  @NonNull
  public final RelativeLayout llWechat;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final TextView tvBindPhone;

  @NonNull
  public final TextView tvBindQq;

  @NonNull
  public final TextView tvBindWechat;

  @NonNull
  public final TextView tvPhone;

  /**
   * Each view argument goes unchanged into the same-named final field, so the subclass must pass
   * them in this order.
   */
  public AccountSettingActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btChangePwd, Button btLogOff, RelativeLayout llQq,
      RelativeLayout llWechat, RelativeLayout rlPhone, TextView tvBindPhone, TextView tvBindQq,
      TextView tvBindWechat, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btChangePwd = btChangePwd;
    this.btLogOff = btLogOff;
    this.llQq = llQq;
    this.llWechat = llWechat;
    this.rlPhone = rlPhone;
    this.tvBindPhone = tvBindPhone;
    this.tvBindQq = tvBindQq;
    this.tvBindWechat = tvBindWechat;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static AccountSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component and no parent: the returned root is detached and can go straight to
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass a parent with attachToRoot false to get its layout params without adding the view yet.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with the fixed activity_account_setting id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AccountSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_setting, null, false, component);
  }

  public static AccountSettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountSettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from activity_account_setting; any other layout makes the
    // cast fail.
    return (AccountSettingActivityBinding)ViewDataBinding.bind(component, view, R.layout.activity_account_setting);
  }
}
