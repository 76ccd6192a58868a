/*
 * Exposes the single FrameLayout of base_fragment_layout as contentFrame, a slot into which
 * content can be placed. The inflate variants create the view tree from that layout, while bind
 * wraps a tree that already exists. Both paths reach the ViewDataBinding helpers with the same
 * layout ID and cast the result back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

public abstract class BaseFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  /**
   * contentFrame is final and set once here, so it cannot be replaced after the binding is built.
   */
  public BaseFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
  }

  public static BaseFragmentLayoutBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseFragmentLayoutBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (BaseFragmentLayoutBinding)bind(component, view, R.layout.base_fragment_layout);
  }

  @NonNull
  public static BaseFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseFragmentLayoutBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets its layout parameters apply to the inflated root, and attachToRoot
    // decides whether the root is also added to it.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseFragmentLayoutBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (BaseFragmentLayoutBinding)inflateInternal(inflater, R.layout.base_fragment_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BaseFragmentLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Shorthand with no parent, so the returned root is detached.
    return (BaseFragmentLayoutBinding)inflateInternal(inflater, R.layout.base_fragment_layout, null, false, component);
  }
}
