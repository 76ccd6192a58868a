/*
 * Wraps the activity_bind_invite_code layout and exposes its bind button and code input as final
 * fields. Static inflate and bind overloads without a component argument supply DataBindingUtil's
 * default component and forward to overloads that pass R.layout.activity_bind_invite_code to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

public abstract class ActivityBindInviteCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBind;

  @NonNull
  public final EditText etCode;

  /**
   * Parameter btBind is stored as btnBind; a subclass must pass the Button before the EditText,
   * because the parameters are matched by position.
   */
  public ActivityBindInviteCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btBind, EditText etCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBind = btBind;
    this.etCode = etCode;
  }

  @NonNull
  public static ActivityBindInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, through the overload that passes a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Honors attachToRoot: when it is true, the inflated hierarchy is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_invite_code, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBindInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_invite_code, null, false, component);
  }

  public static ActivityBindInviteCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindInviteCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Downcasts whatever binding ViewDataBinding.bind returns for this layout id; a binding of a
    // different type throws ClassCastException.
    return (ActivityBindInviteCodeBinding)ViewDataBinding.bind(component, view, R.layout.activity_bind_invite_code);
  }
}
