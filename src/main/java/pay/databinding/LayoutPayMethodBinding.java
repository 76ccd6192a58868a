/*
 * Holds handles for a layout made of an icon, a text label and a radio button under a
 * RelativeLayout root. Static factories inflate R.layout.layout_pay_method or bind to an existing
 * instance of it. Each overload ends in ViewDataBinding, using the default component unless one is
 * given. The subclass sets the four final fields once, through the constructor.
 */
package pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fq.pay.R;

public abstract class LayoutPayMethodBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RadioButton rbSelector;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvPayMethod;

  /**
   * The argument order must match how the subclass casts its bindings slots: icon from slot 1,
   * radio button from slot 3, root from slot 0 and label from slot 2.
   */
  public LayoutPayMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, RadioButton rbSelector, RelativeLayout root, TextView tvPayMethod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.rbSelector = rbSelector;
    this.root = root;
    this.tvPayMethod = tvPayMethod;
  }

  @NonNull
  public static LayoutPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent only supplies layout parameters and the
    // caller adds the returned view itself.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPayMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutPayMethodBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_pay_method, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutPayMethodBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_pay_method, null, false, component);
  }

  public static LayoutPayMethodBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPayMethodBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPayMethodBinding)ViewDataBinding.bind(component, view, R.layout.layout_pay_method);
  }
}
