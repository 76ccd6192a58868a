/*
 * Holds the list screen's three views, a FrameLayout, a RecyclerView and a SwipeRefreshLayout, as
 * final fields, and offers factories for base_new_listview_layout. The inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads end in
 * ViewDataBinding.bind. The shorter overloads of each supply the default DataBindingComponent
 * before forwarding.
 */
package com.fq.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fq.wallpaper.R;

public abstract class BaseNewListviewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Arguments arrive as flRoot, rvList and swipeLayout and are stored as frameRoot, recyclerView
   * and swipeRefresh. The concrete subclass must pass views in this order.
   */
  public BaseNewListviewLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flRoot, RecyclerView rvList,
      SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameRoot = flRoot;
    this.recyclerView = rvList;
    this.swipeRefresh = swipeLayout;
  }

  @NonNull
  public static BaseNewListviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers to the deprecated overload with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseNewListviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; when false it stays detached, and root
    // only supplies layout parameters.
    return ViewDataBinding.<BaseNewListviewLayoutBinding>inflateInternal(inflater, R.layout.base_new_listview_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BaseNewListviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseNewListviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller receives a detached tree and must add frameRoot
    // somewhere itself.
    return ViewDataBinding.<BaseNewListviewLayoutBinding>inflateInternal(inflater, R.layout.base_new_listview_layout, null, false, component);
  }

  public static BaseNewListviewLayoutBinding bind(@NonNull View view) {
    // Same default-component forwarding as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseNewListviewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be inflated from base_new_listview_layout; a binding of another
    // type makes it fail.
    return (BaseNewListviewLayoutBinding)bind(component, view, R.layout.base_new_listview_layout);
  }
}
