/*
 * Typed holder for the views of figure_pet_setting_view: a tips text, a size SeekBar and an alpha
 * SeekBar, plus exit and confirm buttons inside a root LinearLayout. It can be inflated fresh or
 * bound to a view that is already inflated, using the default binding component.
 * FigurePetSettingViewBindingImpl supplies the views.
 */
package com.welratec.pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welratec.pet.R;

/**
 * Holds the views of figure_pet_setting_view that the screen uses.
 */
public abstract class FigurePetSettingViewBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar alphaSeekBar;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button exitButton;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SeekBar sizeSeekBar;

  @NonNull
  public final TextView tipsView;

  /**
   * The order must match the subclass's super call. Both seek bars are SeekBar and both buttons
   * are Button, so swapping either pair compiles but mixes up size with alpha, or confirm with
   * exit.
   */
  protected FigurePetSettingViewBinding(Object _bindingComponent, View _root, int _localFieldCount, SeekBar alphaSeekBar, Button confirmButton, Button exitButton, LinearLayout rootLayout, SeekBar sizeSeekBar, TextView tipsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alphaSeekBar = alphaSeekBar;
    this.confirmButton = confirmButton;
    this.exitButton = exitButton;
    this.rootLayout = rootLayout;
    this.sizeSeekBar = sizeSeekBar;
    this.tipsView = tipsView;
  }

  @NonNull
  public static FigurePetSettingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies the layout params.
    return ViewDataBinding.<FigurePetSettingViewBinding>inflateInternal(inflater, R.layout.figure_pet_setting_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FigurePetSettingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored until the view is added somewhere.
    return ViewDataBinding.<FigurePetSettingViewBinding>inflateInternal(inflater, R.layout.figure_pet_setting_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FigurePetSettingViewBinding bind(@NonNull View view) {
    // The view must be the root of an inflated figure_pet_setting_view.
    return (FigurePetSettingViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.figure_pet_setting_view);
  }
}
