/*
 * Holds the views of fragment_interact_wallpaper_detail: a set-wallpaper button and label, a
 * container FrameLayout, background, change-background, change-particle, edit-tips and VIP-flag
 * images, two edit Views and two ConstraintLayout Groups. Callers get the binding through inflate,
 * where every overload ends in ViewDataBinding.inflateInternal with that layout ID, or through
 * bind on a view that is already inflated. The views are stored once in the constructor and never
 * change afterwards.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

abstract public class WallpaperDetailFragmentBinding extends ViewDataBinding {
  @NonNull
public final Button btSetWallpaper;
  @NonNull
public final FrameLayout flContainer;
  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so showing or
   * hiding groupEdit or groupEditTips changes all of the views each one lists in the layout.
   */
  @NonNull
public final Group groupEdit;
  @NonNull
public final Group groupEditTips;
  @NonNull
public final ImageView ivBg;
  @NonNull
public final ImageView ivChangeBg;
  @NonNull
public final ImageView ivChangeParticle;
  @NonNull
public final ImageView ivEditTips;
  @NonNull
public final ImageView ivVipFlag;
  @NonNull
public final TextView tvSetAsWallpaper;
  @NonNull
public final View vEditArea;
  @NonNull
public final View vEditBg;

  /**
   * Parameters come in alphabetical order of field name, and a subclass constructor must pass its
   * views in the same order. Swapping two ImageView arguments would still compile but would bind
   * the wrong views.
   */
  public WallpaperDetailFragmentBinding(@Nullable Object component, @NonNull View root, int localFieldCount
        , @NonNull android.widget.Button btSetWallpaper
        , @NonNull android.widget.FrameLayout flContainer
        , @NonNull androidx.constraintlayout.widget.Group groupEdit
        , @NonNull androidx.constraintlayout.widget.Group groupEditTips
        , @NonNull android.widget.ImageView ivBg
        , @NonNull android.widget.ImageView ivChangeBg
        , @NonNull android.widget.ImageView ivChangeParticle
        , @NonNull android.widget.ImageView ivEditTips
        , @NonNull android.widget.ImageView ivVipFlag
        , @NonNull android.widget.TextView tvSetAsWallpaper
        , @NonNull android.view.View vEditArea
        , @NonNull android.view.View vEditBg
        ) {
    super(component, root, localFieldCount);
    this.btSetWallpaper = btSetWallpaper;
    this.flContainer = flContainer;
    this.groupEdit = groupEdit;
    this.groupEditTips = groupEditTips;
    this.ivBg = ivBg;
    this.ivChangeBg = ivChangeBg;
    this.ivChangeParticle = ivChangeParticle;
    this.ivEditTips = ivEditTips;
    this.ivVipFlag = ivVipFlag;
    this.tvSetAsWallpaper = tvSetAsWallpaper;
    this.vEditArea = vEditArea;
    this.vEditBg = vEditBg;
  }
  /**
   * Uses the default component with no parent, so the returned root is detached and not sized by a
   * parent.
   */
  public static @NonNull WallpaperDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static @NonNull WallpaperDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static @NonNull WallpaperDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout ID here must match the one in the next overload and in bind, or inflating and
    // binding would produce different layouts.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_interact_wallpaper_detail, root, attachToRoot, bindingComponent);
  }
  @Deprecated
  public static @NonNull WallpaperDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_interact_wallpaper_detail, null, false, bindingComponent);
  }
  public static @NonNull WallpaperDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static @NonNull WallpaperDetailFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view being the root of fragment_interact_wallpaper_detail.
    return (WallpaperDetailFragmentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_interact_wallpaper_detail);
  }
}
