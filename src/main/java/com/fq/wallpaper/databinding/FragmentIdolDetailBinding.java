/*
 * Declares typed, final references to eleven views of fragment_idol_detail: seven image buttons,
 * two image views and two frame layouts. It also provides the static factories that create a
 * binding. Each factory passes the layout id and the default binding component to ViewDataBinding,
 * which constructs the concrete subclass. That subclass then calls the protected constructor with
 * the views it found by id. The root view is not among these fields and stays reachable through
 * getRoot of the base class.
 */
package com.fq.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

/**
 * Holds the views of fragment_idol_detail that the screen uses.
 */
public abstract class FragmentIdolDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton applyButton;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final ImageButton petButton;

  @NonNull
  public final ImageButton roomButton;

  @NonNull
  public final ImageButton storeButton;

  @NonNull
  public final ImageButton voiceButton;

  @NonNull
  public final ImageButton voiceSwitch;

  @NonNull
  public final FrameLayout wallpaperContainer;

  /**
   * The parameters come in alphabetical field order, not layout order. The subclass therefore
   * passes its slots out of sequence, for example applyButton first, from slot 11.
   */
  protected FragmentIdolDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton applyButton, ImageView backgroundImage, FrameLayout contentContainer, ImageView lockIcon, ImageButton moreButton, ImageButton petButton, ImageButton roomButton, ImageButton storeButton, ImageButton voiceButton, ImageButton voiceSwitch, FrameLayout wallpaperContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.backgroundImage = backgroundImage;
    this.contentContainer = contentContainer;
    this.lockIcon = lockIcon;
    this.moreButton = moreButton;
    this.petButton = petButton;
    this.roomButton = roomButton;
    this.storeButton = storeButton;
    this.voiceButton = voiceButton;
    this.voiceSwitch = voiceSwitch;
    this.wallpaperContainer = wallpaperContainer;
  }

  @NonNull
  public static FragmentIdolDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentIdolDetailBinding>inflateInternal(inflater, R.layout.fragment_idol_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIdolDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload above, with no parent and no attachment.
    return ViewDataBinding.<FragmentIdolDetailBinding>inflateInternal(inflater, R.layout.fragment_idol_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentIdolDetailBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from fragment_idol_detail; the cast assumes
    // the view came from that layout.
    return (FragmentIdolDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_idol_detail);
  }
}
