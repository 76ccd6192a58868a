/*
 * Wraps the fragment_my_follow layout, whose only referenced view is a RecyclerView. It offers
 * inflate and bind factories that all route through ViewDataBinding with that fixed layout id. The
 * overloads without a component forward to the component overloads with DataBindingUtil's default
 * component. The returned object is the concrete subclass that maps the view and passes it to the
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fq.wallpaper.R;

public abstract class MyFollowFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only one view reference is kept. The list's adapter and layout manager are set elsewhere, not
   * by this class.
   */
  public MyFollowFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MyFollowFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyFollowFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: with a null parent and false, the root gets no parent layout params.
    return (MyFollowFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_follow, null, false, component);
  }

  @NonNull
  public static MyFollowFragmentBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRoot(inflater,root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyFollowFragmentBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and the tree is added to root only when attachToRoot is true.
    return (MyFollowFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_follow, root, attachToRoot, component);
  }

  public static MyFollowFragmentBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyFollowFragmentBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root inflated from fragment_my_follow, or the lookup by that layout id
    // cannot yield this type.
    return (MyFollowFragmentBinding)bind(component, view, R.layout.fragment_my_follow);
  }
}
