/*
 * Binds the my-wallpaper fragment layout, a list inside a pull-to-refresh container, to typed
 * fields. It offers the usual inflate and bind factories, all ending in ViewDataBinding with this
 * layout id. The shorter overloads supply DataBindingUtil's default component, so the caller
 * normally never passes one.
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

public abstract class FragmentMyWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  /**
   * The arguments rv and srl are stored as rvList and srlRefresh. The RecyclerView comes before
   * the SwipeRefreshLayout, and a subclass must keep that order.
   */
  public FragmentMyWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, SwipeRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rv;
    this.srlRefresh = srl;
  }

  @NonNull
  public static FragmentMyWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and adds only the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyWallpaperBinding>inflateInternal(inflater, R.layout.fragment_my_wallpaper, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMyWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root.
    return ViewDataBinding.<FragmentMyWallpaperBinding>inflateInternal(inflater, R.layout.fragment_my_wallpaper, null, false, component);
  }

  public static FragmentMyWallpaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyWallpaperBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a tree inflated from this layout, because the layout id selects the
    // binding the library creates before the cast.
    return (FragmentMyWallpaperBinding)ViewDataBinding.bind(component, view, R.layout.fragment_my_wallpaper);
  }
}
