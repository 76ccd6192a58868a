/*
 * Typed holder for the views of figure_menu_view. The layout has five text buttons (first, second
 * and third action, mode and exit) with four divider views between them, all inside a root
 * LinearLayout. The static inflate methods inflate the layout, and bind wraps a view that is
 * already inflated; all of them go through the default binding component. The subclass
 * FigureMenuViewBindingImpl finds each view and passes it to this constructor.
 */
package com.welratec.pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welratec.pet.R;

/**
 * Holds the views of figure_menu_view that the screen uses.
 */
public abstract class FigureMenuViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView exitButton;

  @NonNull
  public final TextView firstActionButton;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View fourthDivider;

  @NonNull
  public final TextView modeButton;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView secondActionButton;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final TextView thirdActionButton;

  @NonNull
  public final View thirdDivider;

  /**
   * The parameters must stay in the order the subclass passes them. Several share the type
   * TextView or View, so a swap still compiles but puts a view in the wrong field.
   */
  protected FigureMenuViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView exitButton, TextView firstActionButton, View firstDivider, View fourthDivider, TextView modeButton, LinearLayout rootLayout, TextView secondActionButton, View secondDivider, TextView thirdActionButton, View thirdDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exitButton = exitButton;
    this.firstActionButton = firstActionButton;
    this.firstDivider = firstDivider;
    this.fourthDivider = fourthDivider;
    this.modeButton = modeButton;
    this.rootLayout = rootLayout;
    this.secondActionButton = secondActionButton;
    this.secondDivider = secondDivider;
    this.thirdActionButton = thirdActionButton;
    this.thirdDivider = thirdDivider;
  }

  @NonNull
  public static FigureMenuViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FigureMenuViewBinding>inflateInternal(inflater, R.layout.figure_menu_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FigureMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied until the caller
    // adds the view somewhere.
    return ViewDataBinding.<FigureMenuViewBinding>inflateInternal(inflater, R.layout.figure_menu_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FigureMenuViewBinding bind(@NonNull View view) {
    // The view must be the root of an inflated figure_menu_view layout, because the layout id is
    // checked against that view.
    return (FigureMenuViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.figure_menu_view);
  }
}
