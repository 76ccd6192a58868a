/*
 * Holds typed references to the five views of the check-in dialog layout and offers three ways to
 * get them: inflate a new tree, inflate against a parent, or bind a tree that already exists.
 * Every factory ends in ViewDataBinding with the dialog_check_in layout id, and the concrete
 * subclass it returns fills the final fields through the constructor. The overloads without a
 * component pass DataBindingUtil's default component, so all paths share one route.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fq.wallpaper.R;

public abstract class CheckInDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCheckIn;

  @NonNull
  public final TextView tvMsg;

  /**
   * The first three arguments go straight to ViewDataBinding. The view arguments are stored once,
   * so each field keeps pointing at the same view for the binding's lifetime.
   */
  public CheckInDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackground, ImageView ivClose, RecyclerView recyclerView, TextView tvCheckIn,
      TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvCheckIn = tvCheckIn;
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static CheckInDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckInDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated root detached and without parent layout params,
    // so the caller must add it to a window or container itself.
    return (CheckInDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_check_in, null, false, component);
  }

  @NonNull
  public static CheckInDialogBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRoot(inflater,root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckInDialogBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a root is given, it supplies the layout params for the inflated tree even if
    // attachToRoot is false. With true, the tree is added to root as well.
    return (CheckInDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_check_in, root, attachToRoot, component);
  }

  public static CheckInDialogBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckInDialogBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from dialog_check_in. The cast assumes the
    // binding found for that layout id is of this type.
    return (CheckInDialogBinding)bind(component, view, R.layout.dialog_check_in);
  }
}
