/*
 * Gives the pet detail screen typed access to the views of activity_pet_detail. The two inflate
 * methods inflate that layout and bind wraps a root that is already inflated; all three go through
 * the default data-binding component, so the object built is whatever the registered mapper makes
 * for this layout, which the pet mapper makes a PetDetailBindingImpl. That subclass finds the
 * views by id and passes them to the constructor here, which keeps them in the public final
 * fields.
 */
package com.fq.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.fq.wallpaper.module.pet.TitleAndSubView;
import com.fq.wallpaper.view.pet.PetDetailView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

/**
 * Holds the views of activity_pet_detail that the screen uses.
 */
public abstract class PetDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backView;

  @NonNull
  public final FrameLayout bannerLayout;

  @NonNull
  public final TitleAndSubView genderView;

  @NonNull
  public final TitleAndSubView hometownView;

  /**
   * Typed as the widget class in com.fq.wallpaper.view.pet, not the pet detail screen interface of
   * the same simple name in module.pet.
   */
  @NonNull
  public final PetDetailView petView;

  @NonNull
  public final TextView tvAdopt;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final View vipTipsView;

  /**
   * Each view is stored once, since the fields are final. PetDetailBindingImpl passes 0 as the
   * local field count because the layout observes no fields.
   */
  protected PetDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backView, FrameLayout bannerLayout, TitleAndSubView genderView, TitleAndSubView hometownView, PetDetailView petView, TextView tvAdopt, TextView tvIntroduction, TextView tvLike, TextView tvName, TextView tvSetting, View vipTipsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.bannerLayout = bannerLayout;
    this.genderView = genderView;
    this.hometownView = hometownView;
    this.petView = petView;
    this.tvAdopt = tvAdopt;
    this.tvIntroduction = tvIntroduction;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvSetting = tvSetting;
    this.vipTipsView = vipTipsView;
  }

  @NonNull
  public static PetDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PetDetailBinding>inflateInternal(inflater, R.layout.activity_pet_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from a parent.
    return ViewDataBinding.<PetDetailBinding>inflateInternal(inflater, R.layout.activity_pet_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static PetDetailBinding bind(@NonNull View view) {
    return (PetDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_pet_detail);
  }
}
