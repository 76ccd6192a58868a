/*
 * Wraps fragment_pet_market, which holds a RecyclerView and a SwipeRefreshLayout, and gives typed
 * access to both. The factory calls either inflate the layout or bind a view already built from
 * it. All of them pass the same layout ID to ViewDataBinding and cast the result.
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

public abstract class FragmentPetMarketBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * SwipeRefreshLayout shows the pull-to-refresh spinner; this class sets no refresh listener, and
   * it never calls setRefreshing(false).
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * recyclerView comes before swipeRefresh here, and because their types differ, swapped arguments
   * fail to compile rather than filling the wrong field.
   */
  public FragmentPetMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = recyclerView;
    this.swipeLayout = swipeRefresh;
  }

  public static FragmentPetMarketBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPetMarketBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPetMarketBinding)bind(component, view, R.layout.fragment_pet_market);
  }

  @NonNull
  public static FragmentPetMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPetMarketBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, so all inflation with a parent shares one code path.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPetMarketBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentPetMarketBinding)inflateInternal(inflater, R.layout.fragment_pet_market, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPetMarketBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentPetMarketBinding)inflateInternal(inflater, R.layout.fragment_pet_market, null, false, component);
  }
}
