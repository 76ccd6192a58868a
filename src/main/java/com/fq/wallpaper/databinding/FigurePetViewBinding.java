/*
 * Gives callers typed, final references to the views of the figure_pet_view layout, plus the
 * static entry points that create a binding for it. Both inflate overloads and bind pass the
 * layout id and the default binding component to ViewDataBinding. ViewDataBinding builds the
 * concrete subclass, which finds the views and hands them to the protected constructor.
 */
package com.fq.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

/**
 * Holds the views of figure_pet_view that the screen uses.
 */
public abstract class FigurePetViewBinding extends ViewDataBinding {
  /**
   * This is the layout's root view itself; the subclass fills it from slot 0 of its bindings
   * array, not from an id lookup.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivPet;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView tvTips;

  /**
   * The views are stored once and never reassigned, so each field points at the same view for the
   * binding's whole life.
   */
  protected FigurePetViewBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, ImageView ivBg, ImageView ivPet, TextView nickname, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivBg = ivBg;
    this.ivPet = ivPet;
    this.nickname = nickname;
    this.tvTips = tvTips;
  }

  @NonNull
  public static FigurePetViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FigurePetViewBinding>inflateInternal(inflater, R.layout.figure_pet_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FigurePetViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller must place the returned root view itself.
    return ViewDataBinding.<FigurePetViewBinding>inflateInternal(inflater, R.layout.figure_pet_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FigurePetViewBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from figure_pet_view.
    return (FigurePetViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.figure_pet_view);
  }
}
