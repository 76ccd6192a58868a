/*
 * Binds the idol detail screen's layout, whose only named view is a FrameLayout, to a typed field.
 * Static factories inflate the layout or bind an existing root, and each one ends in
 * ViewDataBinding with this layout id. The shorter overloads fill in DataBindingUtil's default
 * binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

public abstract class ActivityIdolDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRoot;

  /**
   * Takes only the frame. The binding component, root and field count go straight to
   * ViewDataBinding.
   */
  public ActivityIdolDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
  }

  @NonNull
  public static ActivityIdolDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIdolDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach flag unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdolDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIdolDetailBinding>inflateInternal(inflater, R.layout.activity_idol_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityIdolDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root before it is shown.
    return ViewDataBinding.<ActivityIdolDetailBinding>inflateInternal(inflater, R.layout.activity_idol_detail, null, false, component);
  }

  public static ActivityIdolDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdolDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding the library creates, and the cast assumes the view came
    // from this layout.
    return (ActivityIdolDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_idol_detail);
  }
}
