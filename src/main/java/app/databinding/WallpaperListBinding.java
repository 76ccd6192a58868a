/*
 * Holds the list and pull-to-refresh container of the fragment_interact_wallpaper_list layout.
 * Static factories either inflate that layout or bind a view already inflated from it. Each short
 * overload adds the default component from DataBindingUtil and forwards to a deprecated overload
 * that calls ViewDataBinding with the layout id.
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

public abstract class WallpaperListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout srl;

  public WallpaperListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, SwipeRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    // The parameters rv and srl become recyclerView and swipeRefresh. The list always comes first
    // and the refresh layout second.
    this.rv = rv;
    this.srl = srl;
  }

  @NonNull
  public static WallpaperListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WallpaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_interact_wallpaper_list, null, false, dataBindingComponent);
  }

  @NonNull
  public static WallpaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot as given. With attachToRoot false, root is used only to build
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WallpaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_interact_wallpaper_list, root, attachToRoot, dataBindingComponent);
  }

  public static WallpaperListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WallpaperListBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
    // The cast relies on the view having been inflated from fragment_interact_wallpaper_list.
    return (WallpaperListBinding)ViewDataBinding.bind(dataBindingComponent, view, R.layout.fragment_interact_wallpaper_list);
  }
}
