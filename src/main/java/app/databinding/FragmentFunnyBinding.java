/*
 * Gives typed access to a content frame, a floating image, a LinearLayout and a title text of the
 * fragment_funny layout, assigned once by the concrete subclass's constructor. The field named
 * rootLayout holds the LinearLayout found by id; the subclass keeps the layout's outermost view in
 * a separate RelativeLayout field. Inflate overloads all end in ViewDataBinding.inflateInternal
 * with fragment_funny, while bind wraps an existing view; short overloads add the default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

public abstract class FragmentFunnyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView floatView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleText;

  /**
   * The subclass passes slots 3, 4, 1 and 2 in this order, so any reordering of these parameters
   * must be mirrored in its super call.
   */
  public FragmentFunnyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, ImageView floatview, LinearLayout llRoot, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.floatView = floatview;
    this.rootLayout = llRoot;
    this.titleText = tvTitle;
  }

  @NonNull
  public static FragmentFunnyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFunnyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFunnyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here the caller chooses the parent and attach flag; with attachToRoot true the inflated root
    // is added to that parent immediately.
    return ViewDataBinding.<FragmentFunnyBinding>inflateInternal(inflater, R.layout.fragment_funny, root, attachToRoot, component);  }

  @Deprecated
  @NonNull
  public static FragmentFunnyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFunnyBinding>inflateInternal(inflater, R.layout.fragment_funny, null, false, component);  }

  public static FragmentFunnyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFunnyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for the view, which assumes the view was inflated from
    // fragment_funny.
    return (FragmentFunnyBinding) ViewDataBinding.bind(component, view, R.layout.fragment_funny);
  }
}
