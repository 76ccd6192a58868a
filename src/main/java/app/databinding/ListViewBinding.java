/*
 * Exposes the RecyclerView of listview_layout as a final field and creates bindings for that
 * layout. The constructor forwards its first three arguments to ViewDataBinding and stores the
 * RecyclerView. Inflate overloads end in inflateInternal with listview_layout, and bind overloads
 * wrap a view that already exists. Any overload lacking a component uses
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ListViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The RecyclerView passed in is stored as is, in a final field.
   */
  public ListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot alone decides whether the new tree is added to root.
    return ViewDataBinding.<ListViewBinding>inflateInternal(inflater, R.layout.listview_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root is detached.
    return ViewDataBinding.<ListViewBinding>inflateInternal(inflater, R.layout.listview_layout, null, false, component);
  }

  public static ListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from listview_layout satisfies this cast.
    return (ListViewBinding)bind(component, view, R.layout.listview_layout);
  }
}
