/*
 * Exposes the RecyclerView of activity_personal_info_list as rv and offers inflate and bind
 * factories. All of them go through the default binding component, so callers get the concrete
 * subclass for this layout.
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
 * Holds the views of activity_personal_info_list that the screen uses.
 */
public abstract class ActivityPersonalInfoListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  protected ActivityPersonalInfoListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here and final, so rv refers to the same RecyclerView for the binding's whole life.
    this.rv = rv;
  }

  @NonNull
  public static ActivityPersonalInfoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityPersonalInfoListBinding>inflateInternal(inflater, R.layout.activity_personal_info_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPersonalInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityPersonalInfoListBinding>inflateInternal(inflater, R.layout.activity_personal_info_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view inflated elsewhere instead of inflating a new one; the cast expects a binding for
   * activity_personal_info_list.
   */
  public static ActivityPersonalInfoListBinding bind(@NonNull View view) {
    return (ActivityPersonalInfoListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_personal_info_list);
  }
}
