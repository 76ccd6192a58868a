/*
 * Gives typed access to the back button and fragment container of activity_reset_pwd, and offers
 * the inflate and bind entry points for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout ID, and the non-deprecated ones only add
 * DataBindingUtil's default component. A change of layout or component handling therefore only has
 * to be made in the two deprecated overloads.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.fq.wallpaper.R;

abstract public class ResetPwdActivityBinding extends ViewDataBinding {
  @NonNull
public final ImageButton backBtn;
  @NonNull
public final FragmentContainerView navHostFragment;

  public ResetPwdActivityBinding(@Nullable Object component, @NonNull View root, int localFieldCount
        , @NonNull android.widget.ImageButton backBtn
        , @NonNull androidx.fragment.app.FragmentContainerView navHostFragment
        ) {
    // localFieldCount sizes the observer table kept by the base class; the views are then stored
    // as final references.
    super(component, root, localFieldCount);
    this.backBtn = backBtn;
    this.navHostFragment = navHostFragment;
  }
  public static @NonNull ResetPwdActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static @NonNull ResetPwdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static @NonNull ResetPwdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_reset_pwd, root, attachToRoot, bindingComponent);
  }
  @Deprecated
  public static @NonNull ResetPwdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attaching, so the caller gets a detached root and must add it to a
    // hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_reset_pwd, null, false, bindingComponent);
  }
  public static @NonNull ResetPwdActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static @NonNull ResetPwdActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view being the root of activity_reset_pwd.
    return (ResetPwdActivityBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_reset_pwd);
  }
}
