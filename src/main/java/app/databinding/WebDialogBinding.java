/*
 * Holds the web dialog's container and close icon, and offers static factories that inflate the
 * dialog_activity_web layout or bind to a view already inflated from it. Each short overload adds
 * the default component from DataBindingUtil and forwards to its deprecated counterpart, which
 * calls into ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

public abstract class WebDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivClose;

  public WebDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, ImageView ivClose) {
    // The container comes before the close icon in the parameter list. Both fields are final and
    // set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.ivClose = ivClose;
  }

  @NonNull
  public static WebDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_activity_web, null, false, dataBindingComponent);
  }

  @NonNull
  public static WebDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object dataBindingComponent) {
    // Passes root and attachToRoot through unchanged: when attachToRoot is true the new view is
    // added to root; when it is false, root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_activity_web, root, attachToRoot, dataBindingComponent);
  }

  public static WebDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebDialogBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
    // Finds the binding by the dialog_activity_web layout id and casts it to this type.
    return (WebDialogBinding)ViewDataBinding.bind(dataBindingComponent, view, R.layout.dialog_activity_web);
  }
}
