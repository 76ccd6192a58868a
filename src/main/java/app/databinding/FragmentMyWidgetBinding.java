/*
 * Gives typed access to a layout holding one RecyclerView, with static methods that either bind a
 * view already inflated from it or inflate R.layout.fragment_my_widget. Every overload ends in one
 * of two ViewDataBinding calls. Overloads without a component argument fill in DataBindingUtil's
 * default component first.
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

public abstract class FragmentMyWidgetBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view that the concrete subclass finds, and annotated so
   * callers may treat it as never null.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public FragmentMyWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public static FragmentMyWidgetBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyWidgetBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout, because the library picks
    // the binding class by the layout id.
    return (FragmentMyWidgetBinding)ViewDataBinding.bind(component, view, R.layout.fragment_my_widget);
  }

  @NonNull
  public static FragmentMyWidgetBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyWidgetBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyWidgetBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMyWidgetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_widget, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMyWidgetBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so no parent layout params
    // apply and the caller must add the returned root itself.
    return (FragmentMyWidgetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_widget, null, false, component);
  }
}
