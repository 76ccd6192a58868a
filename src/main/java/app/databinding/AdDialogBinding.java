/*
 * Holds the background and close images of the dialog_activity_ad layout, and offers inflate and
 * bind entry points that build the binding for that layout. The overloads without a component
 * argument fill in DataBindingUtil's default component and pass everything on to the deprecated
 * overloads, which call ViewDataBinding directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

abstract public class AdDialogBinding extends ViewDataBinding {
  @NonNull
public final ImageView ivBg;
  @NonNull
public final ImageView ivClose;

  public AdDialogBinding(@Nullable Object component, @NonNull View root, int localFieldCount
        , @NonNull android.widget.ImageView ivBg
        , @NonNull android.widget.ImageView ivClose
        ) {
    super(component, root, localFieldCount);
    this.ivBg = ivBg;
    this.ivClose = ivClose;
  }
  public static @NonNull AdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static @NonNull AdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static @NonNull AdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_activity_ad, root, attachToRoot, bindingComponent);
  }
  @Deprecated
  public static @NonNull AdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent, LayoutInflater ignores the layout_ attributes on the root of
    // dialog_activity_ad until the view is added to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_activity_ad, null, false, bindingComponent);
  }
  public static @NonNull AdDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static @NonNull AdDialogBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Builds the binding for a view that was already inflated; the cast relies on that view coming
    // from dialog_activity_ad.
    return (AdDialogBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_activity_ad);
  }
}
