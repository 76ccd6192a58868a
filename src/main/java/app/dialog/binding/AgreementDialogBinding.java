/*
 * Exposes the views of the dialog_agreement layout as final fields: the agree button, the root
 * ConstraintLayout, two inner guidelines, a background image and four text views. It also offers
 * static factories that either bind an existing root view or inflate the layout. The plain bind
 * and inflate calls pass DataBindingUtil's default component on to the deprecated overloads that
 * take one. Those overloads all call ViewDataBinding with R.layout.dialog_agreement. A subclass
 * finds the views and supplies them through the constructor.
 */
package app.dialog.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.dialog.R;

public abstract class AgreementDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAgree;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Guideline guideLineLeftInner;

  @NonNull
  public final Guideline guideLineRightInner;

  @NonNull
  public final ImageView ivDialogBg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDisAgree;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvAgreeTitle;

  /**
   * Stores the views exactly as passed, with no lookup or checks. A subclass must give them in
   * this parameter order, because several share a type and a swap would still compile.
   */
  public AgreementDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAgree, ConstraintLayout rootLayout, Guideline guideLineLeftInner,
      Guideline guideLineRightInner, ImageView ivDialogBg, TextView tvContent,
      TextView tvDisAgree, TextView tvSubTitle, TextView tvAgreeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.rootLayout = rootLayout;
    this.guideLineLeftInner = guideLineLeftInner;
    this.guideLineRightInner = guideLineRightInner;
    this.ivDialogBg = ivDialogBg;
    this.tvContent = tvContent;
    this.tvDisAgree = tvDisAgree;
    this.tvSubTitle = tvSubTitle;
    this.tvAgreeTitle = tvAgreeTitle;
  }

  public static AgreementDialogBinding bind(@NonNull View view) {
    // Same as bindWithComponent with the default component. view must be the root of a
    // dialog_agreement inflation.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AgreementDialogBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (AgreementDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_agreement);
  }

  @NonNull
  public static AgreementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AgreementDialogBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added to parent during inflation. Either way,
    // parent lets the root's layout_ attributes turn into real layout params.
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AgreementDialogBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (AgreementDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_agreement, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static AgreementDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root comes back detached and its layout_ attributes have
    // nothing to resolve against until the caller adds it.
    return (AgreementDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_agreement, null, false, component);
  }
}
