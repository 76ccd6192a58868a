/*
 * Exposes the FrameLayout container of activity_pet and supplies inflate and bind factories that
 * route through the default binding component to the concrete subclass for that layout.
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

import com.fq.wallpaper.R;

/**
 * Holds the views of activity_pet that the screen uses.
 */
public abstract class ActivityPetBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  protected ActivityPetBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityPetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityPetBinding>inflateInternal(inflater, R.layout.activity_pet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPetBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityPetBinding>inflateInternal(inflater, R.layout.activity_pet, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPetBinding bind(@NonNull View view) {
    // Reuses a view inflated elsewhere; the cast expects a binding for activity_pet.
    return (ActivityPetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_pet);
  }
}
