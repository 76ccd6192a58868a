/*
 * Wraps the fragment_my_work layout, exposing its RecyclerView and SwipeRefreshLayout as fields
 * that the concrete subclass assigns once. In that subclass the SwipeRefreshLayout is the layout's
 * root view and the RecyclerView is found by id. Inflate overloads funnel into
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps an existing view; the short
 * overloads supply DataBindingUtil's default component.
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

public abstract class FragmentMyWorkBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The subclass supplies the RecyclerView from slot 1 and the root SwipeRefreshLayout from slot
   * 0, in that positional order.
   */
  public FragmentMyWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, SwipeRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.refreshLayout = srl;
  }

  @NonNull
  public static FragmentMyWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument overload it calls inflates with a null parent and attachToRoot false,
    // leaving attachment to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyWorkBinding>inflateInternal(inflater, R.layout.fragment_my_work, root, attachToRoot, component);  }

  @Deprecated
  @NonNull
  public static FragmentMyWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the same layout id as the four-argument form but fixes the parent to null and
    // attachToRoot to false.
    return ViewDataBinding.<FragmentMyWorkBinding>inflateInternal(inflater, R.layout.fragment_my_work, null, false, component);  }

  public static FragmentMyWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be one inflated from fragment_my_work for the cast to match.
    return (FragmentMyWorkBinding) ViewDataBinding.bind(component, view, R.layout.fragment_my_work);
  }
}
