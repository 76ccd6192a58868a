/*
 * Exposes the six views of the fragment_reset_pwd_3 layout (a Button, four Guidelines and a
 * TextView) as final fields filled by the constructor. The inflate overloads inflate that layout
 * and return its binding, and bind wraps a tree already inflated. Overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.fq.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

public abstract class FragmentResetPwd3Binding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final Guideline guideLineLeft;

  @NonNull
  public final Guideline guideLineRight;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final TextView tvTitle;

  /**
   * FragmentResetPwd3BindingImpl calls this with the views it found and 0 observable fields.
   */
  public FragmentResetPwd3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, Guideline guideLineBottom, Guideline guideLineLeft, Guideline guideLineRight,
      Guideline guideLineTop, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.guideLineBottom = guideLineBottom;
    this.guideLineLeft = guideLineLeft;
    this.guideLineRight = guideLineRight;
    this.guideLineTop = guideLineTop;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentResetPwd3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentResetPwd3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout parameters, and the tree is added to it only if
    // attachToRoot is true.
    return ViewDataBinding.<FragmentResetPwd3Binding>inflateInternal(inflater, R.layout.fragment_reset_pwd_3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResetPwd3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentResetPwd3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is returned unattached and its layout_ attributes are
    // unresolved.
    return ViewDataBinding.<FragmentResetPwd3Binding>inflateInternal(inflater, R.layout.fragment_reset_pwd_3, null, false, component);
  }

  public static FragmentResetPwd3Binding bind(@NonNull View view) {
    // The default component is null unless it was set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResetPwd3Binding bind(@NonNull View view, @Nullable Object component) {
    // view must come from fragment_reset_pwd_3 for the cast to hold, because that layout id picks
    // the binding type.
    return (FragmentResetPwd3Binding)bind(component, view, R.layout.fragment_reset_pwd_3);
  }
}
