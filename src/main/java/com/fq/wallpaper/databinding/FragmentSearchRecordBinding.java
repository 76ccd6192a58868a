/*
 * Holds final references to the seven views of the fragment_search_record layout: two
 * ConstraintLayout sections, a FlexboxLayout, a RecyclerView, an ImageView and two TextViews. The
 * static inflate and bind methods return this type for a new or an existing tree. Each overload
 * without a component passes DataBindingUtil.getDefaultComponent() to the deprecated overload that
 * accepts one.
 */
package com.fq.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fq.wallpaper.R;
import com.google.android.flexbox.FlexboxLayout;

public abstract class FragmentSearchRecordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHistory;

  @NonNull
  public final ConstraintLayout clHot;

  /**
   * FlexboxLayout comes from the Google flexbox library, so the layout must use that class for
   * this view.
   */
  @NonNull
  public final FlexboxLayout flexboxHistory;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Gives direct access for setting an adapter and layout manager, since this class sets neither.
   */
  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvHot;

  /**
   * Stores each view passed in and does no lookup of its own.
   */
  public FragmentSearchRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHistory, ConstraintLayout clHot, FlexboxLayout flexboxHistory,
      ImageView ivDelete, RecyclerView rvHot, TextView tvHistory, TextView tvHot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHistory = clHistory;
    this.clHot = clHot;
    this.flexboxHistory = flexboxHistory;
    this.ivDelete = ivDelete;
    this.rvHot = rvHot;
    this.tvHistory = tvHistory;
    this.tvHot = tvHot;
  }

  @NonNull
  public static FragmentSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_search_record and attaches it to root only if attachToRoot is true.
    return ViewDataBinding.<FragmentSearchRecordBinding>inflateInternal(inflater, R.layout.fragment_search_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with a null parent and not attached, so the caller must place the root.
    return ViewDataBinding.<FragmentSearchRecordBinding>inflateInternal(inflater, R.layout.fragment_search_record, null, false, component);
  }

  public static FragmentSearchRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view whose layout is fragment_search_record, since that id picks the
    // binding.
    return (FragmentSearchRecordBinding)bind(component, view, R.layout.fragment_search_record);
  }
}
