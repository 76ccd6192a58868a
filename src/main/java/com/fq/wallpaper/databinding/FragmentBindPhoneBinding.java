/*
 * Declares typed references for the phone-binding screen. These are a phone input of type
 * LoginEditText, password and code fields, a code button and a bind button, three icons, three
 * line views, four ConstraintLayout guidelines, and title and tips labels. Instances come only
 * from the static inflate or bind methods, all tied to fragment_bind_phone. The overloads without
 * a component pass the default component to the deprecated ones.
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

public abstract class FragmentBindPhoneBinding extends ViewDataBinding {

  @NonNull
  public final Button btnBind;

  @NonNull
  public final Button btnCode;

  /**
   * Typed as LoginEditText, not EditText, so the subclass's cast throws ClassCastException unless
   * the layout declares that class for edt_phone.
   */
  @NonNull
  public final LoginEditText edtPhone;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final Guideline guideLineLeft;

  @NonNull
  public final Guideline guideLineRight;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivPwd;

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
   * Parameters are alphabetical by field name, which groups same-typed views: two Buttons, two
   * EditTexts, four Guidelines, three ImageViews, three Views and two TextViews. A caller that
   * swaps two of the same type still compiles but gets the wrong view in a field.
   */
  public FragmentBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBind, Button btnCode, LoginEditText edtPhone, EditText etCode, EditText etPwd,
      Guideline guideLineBottom, Guideline guideLineLeft, Guideline guideLineRight,
      Guideline guideLineTop, ImageView ivCode, ImageView ivPhone, ImageView ivPwd, View line,
      View line1, View line2, TextView tvTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBind = btnBind;
    this.btnCode = btnCode;
    this.edtPhone = edtPhone;
    this.etCode = etCode;
    this.etPwd = etPwd;
    this.guideLineBottom = guideLineBottom;
    this.guideLineLeft = guideLineLeft;
    this.guideLineRight = guideLineRight;
    this.guideLineTop = guideLineTop;
    this.ivCode = ivCode;
    this.ivPhone = ivPhone;
    this.ivPwd = ivPwd;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the layout is added to root; otherwise
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding for fragment_bind_phone and returns it typed as this
    // class.
    return ViewDataBinding.<FragmentBindPhoneBinding>inflateInternal(inflater, R.layout.fragment_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller is responsible for placing the returned root.
    return ViewDataBinding.<FragmentBindPhoneBinding>inflateInternal(inflater, R.layout.fragment_bind_phone, null, false, component);
  }

  public static FragmentBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, and the cast assumes it was inflated from fragment_bind_phone.
    return (FragmentBindPhoneBinding)bind(component, view, R.layout.fragment_bind_phone);
  }
}
