/*
 * Holds typed references to the views of activity_open_member: a root ConstraintLayout, a
 * FrameLayout container, a back image and a title text. Every static factory ends in the
 * ViewDataBinding helpers with that one layout ID and casts the result back to this type. The
 * overloads without a component fill in DataBindingUtil's default component and then call the
 * deprecated overloads that take it explicitly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

public abstract class ActivityOpenMemberBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  /**
   * The views arrive in a different order from the field declarations, so a caller must match this
   * parameter order exactly; nothing checks it.
   */
  public ActivityOpenMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, FrameLayout container, AppCompatImageView backImage,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.container = container;
    this.backImage = backImage;
    this.titleText = titleText;
  }

  public static ActivityOpenMemberBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenMemberBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells the binding mapper which subclass to build for this view, and the cast
    // depends on that subclass.
    return (ActivityOpenMemberBinding)bind(component, view, R.layout.activity_open_member);
  }

  @NonNull
  public static ActivityOpenMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOpenMemberBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOpenMemberBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityOpenMemberBinding)inflateInternal(inflater, R.layout.activity_open_member, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOpenMemberBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated tree unattached, without any parent
    // layout parameters.
    return (ActivityOpenMemberBinding)inflateInternal(inflater, R.layout.activity_open_member, null, false, component);
  }
}
