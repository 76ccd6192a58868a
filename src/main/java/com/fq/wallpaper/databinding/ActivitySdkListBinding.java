/*
 * Exposes the RecyclerView rv of activity_sdk_list and provides inflate and bind factories. They
 * all use the default binding component, which yields the concrete subclass that fills rv.
 */
package com.fq.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

/**
 * Holds the views of activity_sdk_list that the screen uses.
 */
public abstract class ActivitySdkListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  protected ActivitySdkListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set only here, so rv never changes after construction.
    this.rv = rv;
  }

  @NonNull
  public static ActivitySdkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivitySdkListBinding>inflateInternal(inflater, R.layout.activity_sdk_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller attaches the returned root
   * itself.
   */
  @NonNull
  public static ActivitySdkListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivitySdkListBinding>inflateInternal(inflater, R.layout.activity_sdk_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySdkListBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from activity_sdk_list.
    return (ActivitySdkListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_sdk_list);
  }
}
