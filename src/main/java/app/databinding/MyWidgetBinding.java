/*
 * Exposes the TabLayout and ViewPager2 of activity_my_widget and creates bindings for that layout.
 * The constructor gives ViewDataBinding its component, root and observed-field count, then stores
 * both views. All inflate overloads reach inflateInternal with activity_my_widget, and bind wraps
 * an already inflated view. The short forms fill in DataBindingUtil.getDefaultComponent() as the
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fq.wallpaper.R;
import com.google.android.material.tabs.TabLayout;

public abstract class MyWidgetBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * tabLayout and viewPager are set once here; pairing the tabs with the pager is left to callers.
   */
  public MyWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MyWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root receives the tree only if attachToRoot is true.
    return ViewDataBinding.<MyWidgetBinding>inflateInternal(inflater, R.layout.activity_my_widget, root, attachToRoot, component);
  }

  @NonNull
  public static MyWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a detached tree.
    return ViewDataBinding.<MyWidgetBinding>inflateInternal(inflater, R.layout.activity_my_widget, null, false, component);
  }

  public static MyWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_my_widget for the cast to succeed.
    return (MyWidgetBinding)bind(component, view, R.layout.activity_my_widget);
  }
}
