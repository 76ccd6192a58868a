package com.fq.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
  @NonNull
  public final Button btnStatus;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivVipFlag;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvPetSelectName;

  protected LayoutUserStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnStatus, ConstraintLayout clRoot, ImageView ivAvatar, ImageView ivVipFlag, RecyclerView recycleView, TextView tvPetSelectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStatus = btnStatus;
    this.clRoot = clRoot;
    this.ivAvatar = ivAvatar;
    this.ivVipFlag = ivVipFlag;
    this.recycleView = recycleView;
    this.tvPetSelectName = tvPetSelectName;
  }

  @NonNull
  public static LayoutUserStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutUserStatusBinding>inflateInternal(inflater, R.layout.layout_user_status, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutUserStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutUserStatusBinding>inflateInternal(inflater, R.layout.layout_user_status, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutUserStatusBinding bind(@NonNull View view) {
    return (LayoutUserStatusBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_user_status);
  }
}
