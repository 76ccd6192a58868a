/*
 * Exposes the root ConstraintLayout, a close icon and four text views of the
 * dialog_upload_wallpaper layout as final fields that the concrete subclass fills once. All
 * inflate overloads converge on ViewDataBinding.inflateInternal with this layout id. The bind
 * overloads wrap a view that already exists. Overloads without a component argument take
 * DataBindingUtil's default component, so the deprecated forms are only needed when a custom
 * component must be supplied.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

public abstract class DialogUploadWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView dynamicText;

  @NonNull
  public final TextView staticText;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters arrive as clRoot, ivClose, tvDynamic, tvStatic, tvTips, tvTitle, which is not the
   * field declaration order. The subclass's positional super call must keep matching this
   * sequence, or views of the same TextView type would silently swap.
   */
  public DialogUploadWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivClose, TextView tvDynamic, TextView tvStatic,
      TextView tvTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = clRoot;
    this.closeImage = ivClose;
    this.dynamicText = tvDynamic;
    this.staticText = tvStatic;
    this.tipsText = tvTips;
    this.titleText = tvTitle;
  }

  @NonNull
  public static DialogUploadWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, which inflates with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUploadWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUploadWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate forms pass the same layout id; they differ only in whether a parent
    // and attach flag are forwarded.
    return ViewDataBinding.<DialogUploadWallpaperBinding>inflateInternal(inflater, R.layout.dialog_upload_wallpaper, root, attachToRoot, component);  }

  @Deprecated
  @NonNull
  public static DialogUploadWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUploadWallpaperBinding>inflateInternal(inflater, R.layout.dialog_upload_wallpaper, null, false, component);  }

  public static DialogUploadWallpaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUploadWallpaperBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in must come from
    // dialog_upload_wallpaper.
    return (DialogUploadWallpaperBinding) ViewDataBinding.bind(component, view, R.layout.dialog_upload_wallpaper);
  }
}
