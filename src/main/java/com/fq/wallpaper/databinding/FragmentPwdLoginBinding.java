/*
 * Holds typed references to the views of the fragment_pwd_login layout. These are a phone and
 * password input pair, a login button, an agreement checkbox with its text views, three image
 * buttons, and four ConstraintLayout guidelines, plus divider views. The concrete subclass passes
 * all of them to the constructor, which assigns them to public final fields. The static methods
 * either inflate R.layout.fragment_pwd_login or bind an already inflated view. Variants without a
 * component argument pass DataBindingUtil.getDefaultComponent(). inflateDefault goes through
 * inflateDetached, so it never attaches to a parent.
 */
package com.fq.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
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
 * Callers reach widgets through these fields instead of findViewById. Each field is final and set
 * only by the constructor.
 */
public abstract class FragmentPwdLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox cbAgree;

  /**
   * Typed as the app's own LoginEditText, unlike etPwd, which is a plain EditText. Code reading it
   * gets that subclass's API.
   */
  @NonNull
  public final LoginEditText edtPhone;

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
  public final ImageButton ibLoginQQ;

  @NonNull
  public final ImageButton ibLoginSms;

  @NonNull
  public final ImageButton ibLoginWX;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivPwd;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAgreement1;

  @NonNull
  public final TextView tvBottomTip1;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSplit;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vSplitLeft;

  @NonNull
  public final View vSplitRight;

  @NonNull
  public final View viewDivider;

  /**
   * Parameters follow field name order, not layout order. The subclass therefore has to pick each
   * one from the matching slot of its bindings array.
   */
  public FragmentPwdLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, CheckBox cbAgree, LoginEditText edtPhone, EditText etPwd,
      Guideline guideLineBottom, Guideline guideLineLeft, Guideline guideLineRight,
      Guideline guideLineTop, ImageButton ibLoginQQ, ImageButton ibLoginSms,
      ImageButton ibLoginWX, ImageView ivPhone, ImageView ivPwd, View line, View line1,
      TextView tvAgreement, TextView tvAgreement1, TextView tvBottomTip1, TextView tvForgetPassword,
      TextView tvRegister, TextView tvSplit, TextView tvTips, TextView tvTitle, View vSplitLeft,
      View vSplitRight, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.cbAgree = cbAgree;
    this.edtPhone = edtPhone;
    this.etPwd = etPwd;
    this.guideLineBottom = guideLineBottom;
    this.guideLineLeft = guideLineLeft;
    this.guideLineRight = guideLineRight;
    this.guideLineTop = guideLineTop;
    this.ibLoginQQ = ibLoginQQ;
    this.ibLoginSms = ibLoginSms;
    this.ibLoginWX = ibLoginWX;
    this.ivPhone = ivPhone;
    this.ivPwd = ivPwd;
    this.line = line;
    this.line1 = line1;
    this.tvAgreement = tvAgreement;
    this.tvAgreement1 = tvAgreement1;
    this.tvBottomTip1 = tvBottomTip1;
    this.tvForgetPassword = tvForgetPassword;
    this.tvRegister = tvRegister;
    this.tvSplit = tvSplit;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.vSplitLeft = vSplitLeft;
    this.vSplitRight = vSplitRight;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static FragmentPwdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules. With a non-null root and true, the view is added
    // to root. With false, root only provides layout params for the new tree.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPwdLoginBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through the data binding library and returns the binding for that
    // layout. The type argument only fixes the static return type.
    return ViewDataBinding.<FragmentPwdLoginBinding>inflateInternal(inflater, R.layout.fragment_pwd_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPwdLoginBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the layout root's layout params are not resolved against any
    // parent.
    return ViewDataBinding.<FragmentPwdLoginBinding>inflateInternal(inflater, R.layout.fragment_pwd_login, null, false, component);
  }

  public static FragmentPwdLoginBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPwdLoginBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_pwd_login.
    return (FragmentPwdLoginBinding) ViewDataBinding.bind(component, view, R.layout.fragment_pwd_login);
  }

  @NonNull
  public static FragmentPwdLoginBinding inflateDefault(@NonNull LayoutInflater inflater) {
    // Shortcut for detached inflation with the default component.
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }
}
