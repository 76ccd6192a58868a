/*
 * Exposes the two views of the fragment_my_work layout, a RecyclerView and a SwipeRefreshLayout,
 * as final fields. It also offers static entry points that either inflate that layout or wrap a
 * view already inflated from it. Every entry point ends in one of two ViewDataBinding calls,
 * inflateInternal or bind, with the layout id fixed. The variants that take no component argument
 * pass DataBindingUtil.getDefaultComponent() instead.
 */
package com.fq.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fq.wallpaper.R;

public abstract class FragmentMyWorkBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. Each view argument is stored once here and
   * never reassigned.
   */
  public FragmentMyWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentMyWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules. With a non-null root and true, the inflated tree
    // is added to root. With false, root only supplies the layout params.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyWorkBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyWorkBinding>inflateInternal(inflater, R.layout.fragment_my_work, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMyWorkBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the layout root's layout params are not resolved
    // against any parent.
    return ViewDataBinding.<FragmentMyWorkBinding>inflateInternal(inflater, R.layout.fragment_my_work, null, false, component);
  }

  public static FragmentMyWorkBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyWorkBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_my_work.
    return (FragmentMyWorkBinding) ViewDataBinding.bind(component, view, R.layout.fragment_my_work);
  }

  @NonNull
  public static FragmentMyWorkBinding inflateDefault(@NonNull LayoutInflater inflater) {
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }
}
