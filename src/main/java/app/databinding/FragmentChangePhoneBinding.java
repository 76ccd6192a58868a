/*
 * Exposes the phone-change screen's views, a phone row, the phone number text and two action
 * texts, as typed fields. It also offers static factories that inflate the fragment layout or bind
 * an existing view. Every factory ends in ViewDataBinding with one fixed layout id, and the short
 * overloads add the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

public abstract class FragmentChangePhoneBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final TextView tvChangeBind;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvPhone;

  /**
   * Three of the arguments are TextViews, taken in the order change-bind, customer-service, phone.
   * The compiler cannot catch a reordering, so a subclass must match each view to its parameter by
   * hand.
   */
  public FragmentChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlPhone, TextView tvChangeBind, TextView tvCustomerService, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlPhone = rlPhone;
    this.tvChangeBind = tvChangeBind;
    this.tvCustomerService = tvCustomerService;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A fragment usually passes its container with attachToRoot false here. The container then
    // shapes the layout parameters, and the fragment system attaches the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePhoneBinding>inflateInternal(inflater, R.layout.fragment_change_phone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is detached.
    return ViewDataBinding.<FragmentChangePhoneBinding>inflateInternal(inflater, R.layout.fragment_change_phone, null, false, component);
  }

  public static FragmentChangePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id given here lets the library build the matching binding. A view from any other
    // layout makes the cast below meaningless.
    return (FragmentChangePhoneBinding)ViewDataBinding.bind(component, view, R.layout.fragment_change_phone);
  }
}
