/*
 * Typed holder for figure_tips_view: a root LinearLayout and one TextView for the tip text. The
 * inflate methods create the layout and bind wraps an inflated one, each through the default
 * binding component. FigureTipsViewBindingImpl fills both fields.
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
 * Holds the views of figure_tips_view that the screen uses.
 */
public abstract class FigureTipsViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tipsText;

  /**
   * The subclass passes slot 0 as rootLayout and slot 1 as tipsText, in this order.
   */
  protected FigureTipsViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, TextView tipsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tipsText = tipsText;
  }

  @NonNull
  public static FigureTipsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; otherwise root only provides the layout
    // params.
    return ViewDataBinding.<FigureTipsViewBinding>inflateInternal(inflater, R.layout.figure_tips_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FigureTipsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FigureTipsViewBinding>inflateInternal(inflater, R.layout.figure_tips_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FigureTipsViewBinding bind(@NonNull View view) {
    // The view must be the root of an inflated figure_tips_view.
    return (FigureTipsViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.figure_tips_view);
  }
}
