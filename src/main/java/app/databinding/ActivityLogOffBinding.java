/*
 * Wraps a layout containing a button and a FrameLayout, exposing them as final typed fields to
 * whatever inflates it. All static overloads route to ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with R.layout.activity_log_off. When the caller passes no
 * component, they supply DataBindingUtil's default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

public abstract class ActivityLogOffBinding extends ViewDataBinding {
  @NonNull
  public final Button btLogOff;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Button first, FrameLayout second; since the two types differ, a subclass that passes them
   * swapped fails to compile.
   */
  public ActivityLogOffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btLogOff, FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogOff = btLogOff;
    this.flContainer = flContainer;
  }

  public static ActivityLogOffBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogOffBinding bindView(@NonNull View view, @Nullable Object component) {
    return (ActivityLogOffBinding)ViewDataBinding.bind(component, view, R.layout.activity_log_off);
  }

  @NonNull
  public static ActivityLogOffBinding inflateView(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and without attaching.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLogOffBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot and only adds the default component.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogOffBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLogOffBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_log_off, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLogOffBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityLogOffBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_log_off, null, false, component);
  }
}
