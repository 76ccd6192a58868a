/*
 * Holds typed references to the views of the fragment_register layout. These are phone, password
 * and code inputs with their icons and underline views, a code button and a submit button, an
 * agreement checkbox with text views, and four guidelines. The concrete subclass supplies all 21
 * views through the constructor, which stores each in a public final field. The static methods
 * inflate R.layout.fragment_register or bind an existing view. Variants without a component use
 * DataBindingUtil.getDefaultComponent(), and inflateDefault inflates detached.
 */
package com.fq.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

/**
 * Each field is final and assigned once by the constructor, so callers keep direct handles to the
 * widgets.
 */
public abstract class FragmentRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCode;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox cbAgree;

  /**
   * Typed as the app's LoginEditText, whereas etCode and etPwd are plain EditText fields.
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
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAgreement1;

  @NonNull
  public final TextView tvBottomTip1;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are in field name order. The subclass maps each one from whichever bindings slot
   * its view id was given.
   */
  public FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCode, Button btnLogin, CheckBox cbAgree, LoginEditText edtPhone, EditText etCode,
      EditText etPwd, Guideline guideLineBottom, Guideline guideLineLeft,
      Guideline guideLineRight, Guideline guideLineTop, ImageView ivCode, ImageView ivPhone,
      ImageView ivPwd, View line, View line1, View line2, TextView tvAgreement,
      TextView tvAgreement1, TextView tvBottomTip1, TextView tvTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCode = btnCode;
    this.btnLogin = btnLogin;
    this.cbAgree = cbAgree;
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
    this.tvAgreement = tvAgreement;
    this.tvAgreement1 = tvAgreement1;
    this.tvBottomTip1 = tvBottomTip1;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules. With a non-null root and true, the tree is added
    // to root. With false, root only supplies layout params.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument to inflateInternal only fixes the static return type. The layout id
    // decides what is inflated.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the layout root's layout params unresolved against any parent.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  public static FragmentRegisterBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_register.
    return (FragmentRegisterBinding) ViewDataBinding.bind(component, view, R.layout.fragment_register);
  }

  @NonNull
  public static FragmentRegisterBinding inflateDefault(@NonNull LayoutInflater inflater) {
    // Detached inflation using the default component.
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }
}
