/*
 * Binds the fragment_widget_list layout, which exposes a RecyclerView and a SwipeRefreshLayout as
 * final fields. The static factories inflate the layout or bind an existing tree through
 * ViewDataBinding with that fixed layout id, and return the concrete subclass. Overloads without a
 * component forward with DataBindingUtil's default component, so every factory pair shares a
 * single implementation.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fq.wallpaper.R;

public abstract class WidgetListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * Holding the SwipeRefreshLayout lets callers attach a refresh listener and turn the spinner off
   * after loading, because the list itself has no pull-to-refresh of its own.
   */
  @NonNull
  public final SwipeRefreshLayout srl;

  /**
   * The two views are stored in the order the subclass passes them, and they never change
   * afterwards.
   */
  public WidgetListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = recyclerView;
    this.srl = swipeRefresh;
  }

  @NonNull
  public static WidgetListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with false returns a detached root without parent layout params.
    return (WidgetListFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_widget_list, null, false, component);
  }

  @NonNull
  public static WidgetListFragmentBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRoot(inflater,root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetListFragmentBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params, and attachToRoot controls whether the tree is also added to it.
    return (WidgetListFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_widget_list, root, attachToRoot, component);
  }

  public static WidgetListFragmentBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetListFragmentBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_widget_list, so that the lookup by that layout id
    // yields this type.
    return (WidgetListFragmentBinding)bind(component, view, R.layout.fragment_widget_list);
  }
}
