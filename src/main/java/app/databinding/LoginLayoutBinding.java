/*
 * Binds the login container layout, which has just a back button and a FragmentContainerView. It
 * provides the standard inflate and bind factories for login_layout. Every overload funnels into
 * ViewDataBinding.inflate or ViewDataBinding.bind, using the default binding component unless one
 * is passed in.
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

public abstract class LoginLayoutBinding extends ViewDataBinding {
   @NonNull
   public final ImageButton backBtn;

   /**
    * Only the container view. Fragments shown inside it are reached through the FragmentManager,
    * for example by this view's id, not through this field.
    */
   @NonNull
   public final FragmentContainerView navHostFragment;

   /**
    * Stores both views unchanged; _localFieldCount is the number of observable fields the subclass
    * tracks.
    */
   public LoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
       ImageButton backBtn, FragmentContainerView navHostFragment) {
      super(_bindingComponent, _root, _localFieldCount);
      this.backBtn = backBtn;
      this.navHostFragment = navHostFragment;
   }

   @NonNull
   public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent and no attachment, so the root can be passed straight to setContentView.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // All inflate paths end here with the fixed login_layout id.
      return ViewDataBinding.inflateInternal(inflater, R.layout.login_layout, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
      return ViewDataBinding.inflateInternal(inflater, R.layout.login_layout, null, false, component);
   }

   public static LoginLayoutBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static LoginLayoutBinding bind(@NonNull View view, @Nullable Object component) {
      // Works only on a view inflated from login_layout; otherwise the cast fails.
      return (LoginLayoutBinding)ViewDataBinding.bind(component, view, R.layout.login_layout);
   }
}
