/*
 * Exposes the desktop button, lock button and close image of the dialog_set_wallpaper layout and
 * provides static factories to inflate or bind it. Overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated overloads, which call
 * ViewDataBinding once and cast the result. The root is kept by the subclass, not here.
 */
package app.dialog.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.dialog.R;

/**
 * This class holds all of the views that have IDs in the layout file.
 */
public abstract class DialogSetWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final Button desktopButton;

  @NonNull
  public final Button lockButton;

  @NonNull
  public final ImageView closeImage;

  /**
   * The subclass passes views in this order, so reordering parameters must be matched by its
   * casts.
   */
  public DialogSetWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button desktopButton, Button lockButton, ImageView closeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desktopButton = desktopButton;
    this.lockButton = lockButton;
    this.closeImage = closeImage;
  }

  @NonNull
  public static DialogSetWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSetWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSetWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogSetWallpaperBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_set_wallpaper, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogSetWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent; otherwise parent only supplies layout
    // parameters.
    return (DialogSetWallpaperBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_set_wallpaper, parent, attachToParent, component);
  }

  public static DialogSetWallpaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSetWallpaperBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from dialog_set_wallpaper and casts the binding to this type.
    return (DialogSetWallpaperBinding)ViewDataBinding.bind(component, view, R.layout.dialog_set_wallpaper);
  }
}
