/*
 * Abstract binding base for the dialog_shortcut_permission layout, holding a barrier, a settings
 * button, a background view, close and status images and three text views. Subclasses pass the
 * located views into the constructor, which forwards the component, root and local field count to
 * ViewDataBinding and stores each view as given. The inflate overloads all end in inflateInternal
 * with this layout id, and the bind overloads wrap a view already inflated from it. Every overload
 * without a component falls back to DataBindingUtil's default.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

public abstract class DialogShortcutPermissionBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btSetting;

  @NonNull
  public final View itemBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in alphabetical order of field name, so a subclass must pass them in exactly this
   * order; itemBg is typed only as View.
   */
  public DialogShortcutPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, Button btSetting, View itemBg, ImageView ivClose,
      ImageView ivStatus, TextView tvDesc, TextView tvName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btSetting = btSetting;
    this.itemBg = itemBg;
    this.ivClose = ivClose;
    this.ivStatus = ivStatus;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogShortcutPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogShortcutPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShortcutPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.dialog_shortcut_permission, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogShortcutPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null root and attachToRoot false, leaving the caller to add the
    // view to a parent.
    return inflateInternal(inflater, R.layout.dialog_shortcut_permission, null, false, component);
  }

  public static DialogShortcutPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @Deprecated
  public static DialogShortcutPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout, because the library's result is cast to this type.
    return (DialogShortcutPermissionBinding)bind(component, view, R.layout.dialog_shortcut_permission);
  }
}
