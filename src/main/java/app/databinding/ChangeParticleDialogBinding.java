/*
 * Abstract binding for the dialog_change_particle layout, holding a close ImageView, a submit
 * ImageView, a RecyclerView list and a title TextView. Subclass constructors pass the four views
 * in a fixed parameter order, and this constructor copies them into final fields. Every inflate
 * and bind overload ends in inflateInternal or bind with the same layout id. The overloads without a component
 * supply DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChangeParticleDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView closeIcon;
  @NonNull
  public final android.widget.ImageView submitIcon;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;
  @NonNull
  public final android.widget.TextView titleText;

  /**
   * Parameter order matters: ivClose becomes closeIcon, ivSubmit submitIcon, rv list and tvTitle
   * titleText, so swapping the two ImageView arguments still compiles but swaps the icons.
   */
  public ChangeParticleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose,
      ImageView ivSubmit, RecyclerView rv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    closeIcon = ivClose;
    submitIcon = ivSubmit;
    list = rv;
    titleText = tvTitle;
  }

  // methods
  @NonNull
  public static ChangeParticleDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ChangeParticleDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so no parent view takes part in this call.
    return (ChangeParticleDialogBinding) ViewDataBinding.inflateInternal(inflater, com.fq.wallpaper.R.layout.dialog_change_particle, null, false, component);
  }
  @NonNull
  public static ChangeParticleDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ChangeParticleDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as the overload above, except that the caller's root and attach flag are passed through
    // unchanged.
    return (ChangeParticleDialogBinding) ViewDataBinding.inflateInternal(inflater, com.fq.wallpaper.R.layout.dialog_change_particle, root, attachToRoot, component);
  }
  public static ChangeParticleDialogBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ChangeParticleDialogBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    return (ChangeParticleDialogBinding) ViewDataBinding.bind(component, view, com.fq.wallpaper.R.layout.dialog_change_particle);
  }
}
