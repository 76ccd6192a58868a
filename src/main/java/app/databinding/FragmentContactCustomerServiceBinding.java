/*
 * Abstract binding base for the fragment_contact_customer_service layout, exposing the
 * change-phone image and the phone text view. Subclasses pass both views into the constructor
 * after ViewDataBinding receives the component, root and local field count. Every inflate overload
 * ends in inflateInternal with this layout id, and the bind overloads wrap a view already inflated
 * from it. DataBindingUtil's default component is used whenever none is passed.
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

public abstract class FragmentContactCustomerServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChangePhone;

  @NonNull
  public final TextView tvPhone;

  public FragmentContactCustomerServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivChangePhone, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChangePhone = ivChangePhone;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static FragmentContactCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContactCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot; with attachToRoot true the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.fragment_contact_customer_service, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentContactCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
    // view.
    return inflateInternal(inflater, R.layout.fragment_contact_customer_service, null, false, component);
  }

  public static FragmentContactCustomerServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @Deprecated
  public static FragmentContactCustomerServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's ViewDataBinding is cast to this type, so the view must come from this layout.
    return (FragmentContactCustomerServiceBinding)bind(component, view, R.layout.fragment_contact_customer_service);
  }
}
