/*
 * Holds typed references to the back button, tab strip and pager of the activity_widget_configure
 * layout, set once through the constructor by the concrete subclass. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with that layout id, and the bind overloads wrap an already
 * inflated view through ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil's default component, so callers normally use only the short forms.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fq.wallpaper.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityWidgetConfigureBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The subclass casts the mapped views by position and passes them in this order, so the
   * parameter order here and that super call must change together.
   */
  public ActivityWidgetConfigureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibBack, TabLayout tabLayout, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = ibBack;
    this.tabLayout = tabLayout;
    this.viewPager = vp;
  }

  @NonNull
  public static ActivityWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument overload, which inflates with no parent and attachToRoot false,
    // so the caller must add the returned root to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false lets LayoutInflater use the parent only for layout
    // params without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWidgetConfigureBinding>inflateInternal(inflater, R.layout.activity_widget_configure, root, attachToRoot, component);  }

  @Deprecated
  @NonNull
  public static ActivityWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWidgetConfigureBinding>inflateInternal(inflater, R.layout.activity_widget_configure, null, false, component);  }

  public static ActivityWidgetConfigureBinding bind(@NonNull View view) {
    // The cast in the two-argument form relies on the view having been inflated from
    // activity_widget_configure.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWidgetConfigureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWidgetConfigureBinding) ViewDataBinding.bind(component, view, R.layout.activity_widget_configure);
  }
}
