/*
 * Binds live_wallpaper_view, a screen with a FrameLayout surfaceViewContainer and a top bar: a
 * back ImageButton and a title text inside a RelativeLayout. It also holds two LinearLayouts named
 * openLayout and closeLayout. The static factories inflate the layout or wrap an existing view,
 * pass that layout ID to ViewDataBinding and cast the result. Overloads without a component use
 * DataBindingUtil's default.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

public abstract class LiveWallpaperViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final LinearLayout closeLayout;

  @NonNull
  public final TextView detailTitleText;

  @NonNull
  public final RelativeLayout detailTopLayout;

  @NonNull
  public final LinearLayout openLayout;

  @NonNull
  public final FrameLayout surfaceViewContainer;

  /**
   * closeLayout and openLayout are neighbouring LinearLayout parameters, so their order here is
   * the only thing that tells them apart.
   */
  public LiveWallpaperViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, TextView detailTitleText, RelativeLayout detailTopLayout,
      LinearLayout closeLayout, LinearLayout openLayout, FrameLayout surfaceViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.detailTitleText = detailTitleText;
    this.detailTopLayout = detailTopLayout;
    this.closeLayout = closeLayout;
    this.openLayout = openLayout;
    this.surfaceViewContainer = surfaceViewContainer;
  }

  /**
   * bind does not inflate; it attaches this binding to the given view tree and resolves the child
   * references from it.
   */
  public static LiveWallpaperViewBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveWallpaperViewBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (LiveWallpaperViewBinding)bind(component, view, R.layout.live_wallpaper_view);
  }

  @NonNull
  public static LiveWallpaperViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveWallpaperViewBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveWallpaperViewBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (LiveWallpaperViewBinding)inflateInternal(inflater, R.layout.live_wallpaper_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LiveWallpaperViewBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflateWithRootAndComponent with no parent, so the returned root is not attached to
    // any view group.
    return (LiveWallpaperViewBinding)inflateInternal(inflater, R.layout.live_wallpaper_view, null, false, component);
  }
}
