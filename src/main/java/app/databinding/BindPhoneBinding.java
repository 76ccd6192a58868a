/*
 * Gives typed access to the back button and the container frame of activity_bind_phone, and
 * inflates or binds that layout through the data binding library. The short overloads add
 * DataBindingUtil's default component and delegate to the deprecated ones, which call
 * inflateInternal or bind with the layout id. The result is a concrete subclass that passes both
 * views into this constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

public abstract class BindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * The views are stored by position, so a subclass must pass the ImageButton first and the
   * FrameLayout second.
   */
  public BindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backBtn, FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.flContainer = flContainer;
  }

  @NonNull
  public static BindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves attaching the returned root to the caller.
    return ViewDataBinding.<BindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, null, false, component);
  }

  public static BindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of activity_bind_phone.
    return (BindPhoneBinding)bind(component, view, R.layout.activity_bind_phone);
  }
}
