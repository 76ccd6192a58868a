/*
 * Gives typed access to the eighteen views of the fragment_reset_pwd_1 layout through final fields
 * that the constructor sets once. The static inflate overloads create the view tree together with
 * its binding, and bind wraps a tree that already exists. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin.
 * FragmentResetPwd1BindingImpl finds the views and passes them up to this class.
 */
package com.fq.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;
import com.fq.wallpaper.view.LoginEditText;

public abstract class FragmentResetPwd1Binding extends ViewDataBinding {
  @NonNull
  public final Button btnCode;

  @NonNull
  public final Button btnNext;

  /**
   * Typed as the app's LoginEditText, so the view with id edt_phone must be that class or a
   * subclass, or the cast in FragmentResetPwd1BindingImpl throws ClassCastException.
   */
  @NonNull
  public final LoginEditText edtPhone;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etImageCode;

  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final Guideline guideLineLeft;

  @NonNull
  public final Guideline guideLineRight;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final ImageView ivImageCode;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivPwd;

  @NonNull
  public final ImageView ivPwd1;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the views the subclass found. _localFieldCount is how many observable fields the
   * base class tracks, and FragmentResetPwd1BindingImpl passes 0.
   */
  public FragmentResetPwd1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCode, Button btnNext, LoginEditText edtPhone, EditText etCode,
      EditText etImageCode, Guideline guideLineBottom, Guideline guideLineLeft,
      Guideline guideLineRight, Guideline guideLineTop, ImageView ivImageCode, ImageView ivPhone,
      ImageView ivPwd, ImageView ivPwd1, View line, View line1, View line2, TextView tvTips,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCode = btnCode;
    this.btnNext = btnNext;
    this.edtPhone = edtPhone;
    this.etCode = etCode;
    this.etImageCode = etImageCode;
    this.guideLineBottom = guideLineBottom;
    this.guideLineLeft = guideLineLeft;
    this.guideLineRight = guideLineRight;
    this.guideLineTop = guideLineTop;
    this.ivImageCode = ivImageCode;
    this.ivPhone = ivPhone;
    this.ivPwd = ivPwd;
    this.ivPwd1 = ivPwd1;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentResetPwd1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called earlier.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentResetPwd1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_reset_pwd_1 under root and adds the result to root only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentResetPwd1Binding>inflateInternal(inflater, R.layout.fragment_reset_pwd_1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResetPwd1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view's layout_ attributes are not resolved and nothing is attached,
    // so the caller must add binding.getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentResetPwd1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentResetPwd1Binding>inflateInternal(inflater, R.layout.fragment_reset_pwd_1, null, false, component);
  }

  public static FragmentResetPwd1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResetPwd1Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, so view must be the root of a
    // fragment_reset_pwd_1 tree.
    return (FragmentResetPwd1Binding)bind(component, view, R.layout.fragment_reset_pwd_1);
  }
}
