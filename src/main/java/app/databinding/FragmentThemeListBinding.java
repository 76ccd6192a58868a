/*
 * Provides typed access to the RecyclerView and SwipeRefreshLayout of the fragment_theme_list
 * layout, with both fields set once in the constructor and never reassigned. Each inflate overload
 * passes that layout id to ViewDataBinding.inflateInternal. The bind overloads build or fetch the
 * binding for a view that was already inflated. Overloads that lack a component argument
 * substitute DataBindingUtil's default component.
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

public abstract class FragmentThemeListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * A concrete subclass must pass the list view first and the refresh layout second; the
   * constructor only stores them.
   */
  public FragmentThemeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, SwipeRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.refreshLayout = srl;
  }

  @NonNull
  public static FragmentThemeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards through the deprecated two-argument overload, giving a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentThemeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the inflater size the root from the parent's
    // layout params without attaching it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentThemeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentThemeListBinding>inflateInternal(inflater, R.layout.fragment_theme_list, root, attachToRoot, component);  }

  @Deprecated
  @NonNull
  public static FragmentThemeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentThemeListBinding>inflateInternal(inflater, R.layout.fragment_theme_list, null, false, component);  }

  public static FragmentThemeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThemeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_theme_list.
    return (FragmentThemeListBinding) ViewDataBinding.bind(component, view, R.layout.fragment_theme_list);
  }
}
