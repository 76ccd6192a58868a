/*
 * Adds inflate and bind factories for layout_title_and_sub that return this package's binding
 * type, while the views themselves are held by the LayoutTitleAndSubBinding parent. The pet mapper
 * builds a TitleAndSubBindingImpl for this layout's tag, so the casts here hold when that mapper
 * handles the layout.
 */
package com.fq.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

/**
 * The layout_title_and_sub binding under the names this package's screens use; it is also a LayoutTitleAndSubBinding, so
 * the screens that use LayoutTitleAndSubBinding get the same object.
 */
public abstract class TitleAndSubBinding extends app.databinding.LayoutTitleAndSubBinding {
  /**
   * Only forwards the root LinearLayout and the two text views; this class keeps no fields of its
   * own.
   */
  protected TitleAndSubBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llRoot, android.widget.TextView tvSubTitle, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount, llRoot, tvSubTitle, tvTitle);
  }

  @NonNull
  public static TitleAndSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<TitleAndSubBinding>inflateInternal(inflater, R.layout.layout_title_and_sub, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleAndSubBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left detached.
    return ViewDataBinding.<TitleAndSubBinding>inflateInternal(inflater, R.layout.layout_title_and_sub, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TitleAndSubBinding bind(@NonNull View view) {
    return (TitleAndSubBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_title_and_sub);
  }
}
