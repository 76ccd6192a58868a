/*
 * Holds the tips TextView and the root LinearLayout of figure_tips_view. A caller either binds an
 * inflated view or inflates the layout. Each route ends in the library's bind or inflateInternal
 * with R.layout.figure_tips_view and casts the result to this type. The overloads without a
 * component use DataBindingUtil's default component.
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

public abstract class FigureTipsViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tipsView;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Both references are set once here, in the order the subclass passes them: tips view first,
   * root second.
   */
  public FigureTipsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tipsView, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipsView = tipsView;
    this.rootLayout = rootLayout;
  }

  public static FigureTipsViewBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FigureTipsViewBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from figure_tips_view.
    return (FigureTipsViewBinding)bind(component, view, R.layout.figure_tips_view);
  }

  @NonNull
  public static FigureTipsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FigureTipsViewBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parentOrNull, boolean findParent) {
    // The parent and the findParent flag are passed through unchanged to inflateInternal.
    return inflateWithParentAndComponent(inflater, parentOrNull, findParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FigureTipsViewBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parentOrNull, boolean findParent,
      @Nullable Object component) {
    return (FigureTipsViewBinding)inflateInternal(inflater, R.layout.figure_tips_view, parentOrNull, findParent, component);
  }

  @Deprecated
  @NonNull
  public static FigureTipsViewBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated layout unattached.
    return (FigureTipsViewBinding)inflateInternal(inflater, R.layout.figure_tips_view, null, false, component);
  }
}
