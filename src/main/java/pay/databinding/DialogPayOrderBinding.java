/*
 * Exposes the single WebView of the pay-order dialog layout, with static factories that inflate
 * R.layout.dialog_pay_order or attach to an existing view of it. All overloads route through
 * ViewDataBinding, and those without a component use DataBindingUtil's default component. The
 * subclass fills webView once, through the constructor.
 */
package pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fq.pay.R;

public abstract class DialogPayOrderBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * webView is the layout's root view, because the subclass passes bindings slot 0 here.
   */
  public DialogPayOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static DialogPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogPayOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pay_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and with attachToRoot false, which leaves the caller to add the
    // WebView to a container.
    return (DialogPayOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pay_order, null, false, component);
  }

  public static DialogPayOrderBinding bind(@NonNull View view) {
    // Use this on a view already inflated from dialog_pay_order instead of inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPayOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPayOrderBinding)ViewDataBinding.bind(component, view, R.layout.dialog_pay_order);
  }
}
