/*
 * Declares typed references to the views of the dialog_agreement layout, together with static ways
 * to get a binding for it: inflate the layout, or attach to a view that is already inflated. Every
 * field is final and is set once by the constructor, which subclasses such as
 * DialogAgreementBindingImpl call with views they have located. Both inflate paths end in
 * ViewDataBinding.inflateInternal with R.layout.dialog_agreement. Both bind paths go through
 * bind(component, view, layoutId), which resolves through a registered mapper such as
 * DataBinderMapperImpl.
 */
package com.fq.dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.dialog.R;

public abstract class DialogAgreementBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAgree;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final View greenBar;

  @NonNull
  public final ImageView ivDialogBg;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDisAgree;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * rootLayout is the third parameter here, unlike in the field order. Subclasses must pass views
   * in this parameter order, because each argument is assigned by position only.
   */
  public DialogAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAgree, ConstraintLayout clContent, ConstraintLayout rootLayout, View greenBar,
      ImageView ivDialogBg, ScrollView scrollView, TextView tvContent, TextView tvDisAgree,
      TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.clContent = clContent;
    this.rootLayout = rootLayout;
    this.greenBar = greenBar;
    this.ivDialogBg = ivDialogBg;
    this.scrollView = scrollView;
    this.tvContent = tvContent;
    this.tvDisAgree = tvDisAgree;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAgreementBinding>inflateInternal(inflater, R.layout.dialog_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view comes back detached, and its
    // layout params are not resolved against any parent.
    return ViewDataBinding.<DialogAgreementBinding>inflateInternal(inflater, R.layout.dialog_agreement, null, false, component);
  }

  public static DialogAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // Through DataBinderMapperImpl.getDataBinder, a view whose tag is not
    // "layout/dialog_agreement_0" makes this throw IllegalArgumentException.
    return (DialogAgreementBinding)bind(component, view, R.layout.dialog_agreement);
  }
}
