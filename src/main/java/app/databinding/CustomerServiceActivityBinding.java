/*
 * Provides typed access to the customer-service screen's top image and text view through the
 * activity_customer_service layout. The inflate factories build the view tree and the bind
 * factories attach to an existing one. Both go through ViewDataBinding with the fixed layout id
 * and return the concrete subclass, which fills the two fields. The short overloads just supply
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

public abstract class CustomerServiceActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvCustomerService;

  /**
   * The ImageView and the TextView are stored in the order received and never reassigned, so the
   * fields stay tied to the views mapped at creation.
   */
  public CustomerServiceActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTop, TextView tvCustomerService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTop = ivTop;
    this.tvCustomerService = tvCustomerService;
  }

  @NonNull
  public static CustomerServiceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerServiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: without a parent the root has no layout params until the caller attaches
    // it. An activity typically passes the result to setContentView.
    return (CustomerServiceActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_customer_service, null, false, component);
  }

  @NonNull
  public static CustomerServiceActivityBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRoot(inflater,root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerServiceActivityBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params, and the tree is added to it only if attachToRoot is true.
    return (CustomerServiceActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_customer_service, root, attachToRoot, component);
  }

  public static CustomerServiceActivityBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomerServiceActivityBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_customer_service, since the binding is found by that
    // layout id and then cast.
    return (CustomerServiceActivityBinding)bind(component, view, R.layout.activity_customer_service);
  }
}
