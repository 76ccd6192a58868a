/*
 * Holds typed references to the views of the figure_menu_view layout: a root LinearLayout, four
 * separator views and five text entries. Callers get an instance either by binding a view that is
 * already inflated or by inflating the layout. Every path ends in the library's bind or
 * inflateInternal with R.layout.figure_menu_view, and the result is cast to this type. The
 * overloads without a component argument fill in DataBindingUtil's default component, so most
 * callers need to pass only the view or the inflater.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welratec.pet.R;

public abstract class FigureMenuViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View lineExitTop;

  @NonNull
  public final View lineGaoguaTop;

  @NonNull
  public final View lineModeTop;

  @NonNull
  public final View lineSettingTop;

  @NonNull
  public final TextView settingExitView;

  @NonNull
  public final TextView settingGaoguaView;

  @NonNull
  public final TextView settingModeView;

  @NonNull
  public final TextView settingOpenHomeView;

  @NonNull
  public final TextView settingPetView;

  /**
   * Each view reference is set once here and never replaced. The three leading arguments go
   * straight to ViewDataBinding, and the rest arrive in the order the subclass reads them from its
   * bindings array.
   */
  public FigureMenuViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, View lineExitTop, View lineGaoguaTop, View lineModeTop,
      View lineSettingTop, TextView settingExitView, TextView settingGaoguaView,
      TextView settingModeView, TextView settingOpenHomeView, TextView settingPetView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.lineExitTop = lineExitTop;
    this.lineGaoguaTop = lineGaoguaTop;
    this.lineModeTop = lineModeTop;
    this.lineSettingTop = lineSettingTop;
    this.settingExitView = settingExitView;
    this.settingGaoguaView = settingGaoguaView;
    this.settingModeView = settingModeView;
    this.settingOpenHomeView = settingOpenHomeView;
    this.settingPetView = settingPetView;
  }

  /**
   * Binds a view that was already inflated from figure_menu_view, using the default component.
   */
  public static FigureMenuViewBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FigureMenuViewBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library build the binding that matches this layout. The cast
    // assumes the view really came from figure_menu_view.
    return (FigureMenuViewBinding)bind(component, view, R.layout.figure_menu_view);
  }

  @NonNull
  public static FigureMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FigureMenuViewBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parentOrNull, boolean findParent) {
    // parentOrNull and findParent are passed unchanged down to inflateInternal, which uses them as
    // the parent and the attach flag.
    return inflateWithParentAndComponent(inflater, parentOrNull, findParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FigureMenuViewBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parentOrNull, boolean findParent,
      @Nullable Object component) {
    return (FigureMenuViewBinding)inflateInternal(inflater, R.layout.figure_menu_view, parentOrNull, findParent, component);
  }

  @Deprecated
  @NonNull
  public static FigureMenuViewBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the layout on its own, not attached to any view group.
    return (FigureMenuViewBinding)inflateInternal(inflater, R.layout.figure_menu_view, null, false, component);
  }
}
