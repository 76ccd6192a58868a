/*
 * Gives typed access to the single RecyclerView in fragment_theme_widget. Inflation and binding
 * requests, with or without an explicit component, all reach the ViewDataBinding helpers carrying
 * that layout ID, and the result is cast back to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fq.wallpaper.R;

public abstract class FragmentThemeWidgetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track for this layout.
   */
  public FragmentThemeWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Wraps an already inflated view instead of creating a new tree, filling in the default
   * component.
   */
  public static FragmentThemeWidgetBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThemeWidgetBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentThemeWidgetBinding)bind(component, view, R.layout.fragment_theme_widget);
  }

  @NonNull
  public static FragmentThemeWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentThemeWidgetBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the root gets the parent's layout parameters but is
    // not added to it.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentThemeWidgetBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentThemeWidgetBinding)inflateInternal(inflater, R.layout.fragment_theme_widget, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentThemeWidgetBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentThemeWidgetBinding)inflateInternal(inflater, R.layout.fragment_theme_widget, null, false, component);
  }
}
