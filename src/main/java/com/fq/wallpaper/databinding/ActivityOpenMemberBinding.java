/*
 * Exposes the four views of activity_open_member that code reaches by field, and offers three ways
 * to get a binding: inflate into a parent, inflate detached, or bind a view already inflated. All
 * three use the default binding component, and the runtime returns the concrete subclass for the
 * layout, which fills the fields through the protected constructor.
 */
package com.fq.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

/**
 * Holds the views of activity_open_member that the screen uses.
 */
public abstract class ActivityOpenMemberBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * The local field count goes to ViewDataBinding, which uses it to size its observable-field
   * listeners; the subclass passes 0.
   */
  protected ActivityOpenMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, FrameLayout container, ImageView ivBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.container = container;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityOpenMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityOpenMemberBinding>inflateInternal(inflater, R.layout.activity_open_member, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOpenMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false, so the caller must
    // add the returned root view itself.
    return ViewDataBinding.<ActivityOpenMemberBinding>inflateInternal(inflater, R.layout.activity_open_member, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOpenMemberBinding bind(@NonNull View view) {
    return (ActivityOpenMemberBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_open_member);
  }
}
