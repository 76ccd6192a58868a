/*
 * Holds typed references to the views of the dialog_change_nick layout, including its two
 * guidelines and its bottom barrier, and offers static inflate and bind entry points for that
 * layout. The constructor is the only place where the final fields are assigned, from views that a
 * subclass locates. The inflate overloads without a component supply DataBindingUtil's default
 * one, and every inflate path passes R.layout.dialog_change_nick to
 * ViewDataBinding.inflateInternal.
 */
package com.fq.dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.dialog.R;

public abstract class DialogChangeNickBinding extends ViewDataBinding {
  @NonNull
  public final View bar;

  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final EditText contentTextview;

  @NonNull
  public final TextView errorTextview;

  @NonNull
  public final Guideline guideLineLeftInner;

  @NonNull
  public final Guideline guideLineRightInner;

  @NonNull
  public final ImageView ivDialogBg;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipsOpenMember;

  @NonNull
  public final TextView tvTitle;

  /**
   * rootLayout is the fourth parameter here, after btnSave, unlike in the field list. A subclass
   * must pass views in this parameter order, because Java matches arguments only by position. A
   * swap of two views of the same type, such as the two Guidelines or the two ImageViews, would
   * still compile.
   */
  public DialogChangeNickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bar, Barrier barrierBottom, Button btnSave, ConstraintLayout rootLayout,
      ImageView closeBtn, EditText contentTextview, TextView errorTextview,
      Guideline guideLineLeftInner, Guideline guideLineRightInner, ImageView ivDialogBg,
      TextView tvTip, TextView tvTipsOpenMember, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.barrierBottom = barrierBottom;
    this.btnSave = btnSave;
    this.rootLayout = rootLayout;
    this.closeBtn = closeBtn;
    this.contentTextview = contentTextview;
    this.errorTextview = errorTextview;
    this.guideLineLeftInner = guideLineLeftInner;
    this.guideLineRightInner = guideLineRightInner;
    this.ivDialogBg = ivDialogBg;
    this.tvTip = tvTip;
    this.tvTipsOpenMember = tvTipsOpenMember;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogChangeNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so both inflate forms share one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChangeNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChangeNickBinding>inflateInternal(inflater, R.layout.dialog_change_nick, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChangeNickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChangeNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view comes back unattached.
    return ViewDataBinding.<DialogChangeNickBinding>inflateInternal(inflater, R.layout.dialog_change_nick, null, false, component);
  }

  public static DialogChangeNickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangeNickBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves through the registered mapper using R.layout.dialog_change_nick. A view without the
    // matching tag throws there instead of returning null.
    return (DialogChangeNickBinding)bind(component, view, R.layout.dialog_change_nick);
  }
}
