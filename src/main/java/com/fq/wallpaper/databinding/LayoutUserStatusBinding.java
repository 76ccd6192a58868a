/*
 * Exposes six views of layout_user_status as final fields: two ImageViews, the ConstraintLayout
 * root, a RecyclerView and two TextViews. It also provides static factories that let
 * ViewDataBinding inflate or bind the layout and build the concrete subclass. That subclass passes
 * the views found by id to the protected constructor, and some field names differ from the layout
 * ids they are read from.
 */
package com.fq.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

/**
 * Holds the views of layout_user_status that the screen uses.
 */
public abstract class LayoutUserStatusBinding extends ViewDataBinding {
  /**
   * Filled from the view with id ivAvatar.
   */
  @NonNull
  public final ImageView ivUserAvatar;

  /**
   * Filled from the view with id iv_vip_flag.
   */
  @NonNull
  public final ImageView ivUserTag;

  /**
   * This is the layout's root view, taken from slot 0 rather than looked up by id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Filled from the view with id recycleView.
   */
  @NonNull
  public final RecyclerView rvPetList;

  /**
   * Filled from the view with id tvPetSelectName.
   */
  @NonNull
  public final TextView tvPetName;

  /**
   * Filled from the view with id btnStatus and typed as TextView.
   */
  @NonNull
  public final TextView tvUserStatus;

  protected LayoutUserStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivUserAvatar, ImageView ivUserTag, ConstraintLayout rootLayout, RecyclerView rvPetList, TextView tvPetName, TextView tvUserStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserAvatar = ivUserAvatar;
    this.ivUserTag = ivUserTag;
    this.rootLayout = rootLayout;
    this.rvPetList = rvPetList;
    this.tvPetName = tvPetName;
    this.tvUserStatus = tvUserStatus;
  }

  @NonNull
  public static LayoutUserStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutUserStatusBinding>inflateInternal(inflater, R.layout.layout_user_status, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutUserStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return ViewDataBinding.<LayoutUserStatusBinding>inflateInternal(inflater, R.layout.layout_user_status, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutUserStatusBinding bind(@NonNull View view) {
    // The cast assumes the view came from layout_user_status.
    return (LayoutUserStatusBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_user_status);
  }
}
