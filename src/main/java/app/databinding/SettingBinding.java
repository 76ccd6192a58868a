/*
 * Abstract binding for the activity_setting layout that holds a single RecyclerView reference.
 * Every static factory ends in inflateInternal or bind with that layout id and casts the result, so the layout
 * resource and this class must stay paired. The overloads without a component argument fill it in
 * from DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SettingBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView settingsList;

  /**
   * The view comes in through the constructor and is stored once in a final field, which is never
   * reassigned.
   */
  public SettingBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    settingsList = rv;
  }

  // methods
  @NonNull
  public static SettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static SettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so no parent view takes part in this call.
    return (SettingBinding) ViewDataBinding.inflateInternal(inflater, com.fq.wallpaper.R.layout.activity_setting, null, false, component);
  }
  @NonNull
  public static SettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static SettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SettingBinding) ViewDataBinding.inflateInternal(inflater, com.fq.wallpaper.R.layout.activity_setting, root, attachToRoot, component);
  }
  public static SettingBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static SettingBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // If bind returns a binding of another class for this view, the cast throws ClassCastException.
    return (SettingBinding) ViewDataBinding.bind(component, view, com.fq.wallpaper.R.layout.activity_setting);
  }
}
