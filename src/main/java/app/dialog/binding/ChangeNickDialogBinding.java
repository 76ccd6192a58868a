/*
 * Exposes the views of the dialog_change_nick layout as typed final fields. They include an
 * EditText, an error TextView, two tip TextViews, a save button, a close image, a title,
 * guidelines, a barrier and the root ConstraintLayout. The static factories bind an existing root
 * or inflate the layout, and all of them reach ViewDataBinding with R.layout.dialog_change_nick.
 * The overloads without a component fill in DataBindingUtil's default one before calling the
 * deprecated versions. A concrete subclass looks up the views and passes them to the constructor,
 * so the fields are fixed once it returns.
 */
package app.dialog.binding;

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

public abstract class ChangeNickDialogBinding extends ViewDataBinding {
  @NonNull
  public final View bar;

  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final EditText contentTextView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final Guideline guideLineLeftInner;

  @NonNull
  public final Guideline guideLineRightInner;

  @NonNull
  public final ImageView ivDialogBg;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipsOpenMember;

  @NonNull
  public final TextView tvTitle;

  /**
   * Thirteen views are stored in parameter order. Several share a type, such as five TextViews and
   * two Guidelines, so a swapped argument is not caught at compile time and would quietly bind the
   * wrong view.
   */
  public ChangeNickDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bar, Barrier barrierBottom, Button btnSave, ConstraintLayout rootLayout, ImageView closeBtn,
      EditText contentTextView, TextView errorTextView, Guideline guideLineLeftInner,
      Guideline guideLineRightInner, ImageView ivDialogBg, TextView tvTip, TextView tvTipsOpenMember,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.barrierBottom = barrierBottom;
    this.btnSave = btnSave;
    this.rootLayout = rootLayout;
    this.closeBtn = closeBtn;
    this.contentTextView = contentTextView;
    this.errorTextView = errorTextView;
    this.guideLineLeftInner = guideLineLeftInner;
    this.guideLineRightInner = guideLineRightInner;
    this.ivDialogBg = ivDialogBg;
    this.tvTip = tvTip;
    this.tvTipsOpenMember = tvTipsOpenMember;
    this.tvTitle = tvTitle;
  }

  public static ChangeNickDialogBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeNickDialogBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of dialog_change_nick.
    return (ChangeNickDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_change_nick);
  }

  @NonNull
  public static ChangeNickDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChangeNickDialogBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the root's layout_ attributes become real layout params. If attachToParent is
    // also true, the root is added to parent as part of inflation.
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangeNickDialogBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (ChangeNickDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_change_nick, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ChangeNickDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root comes back detached, and the caller must give it
    // layout params when adding it.
    return (ChangeNickDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_change_nick, null, false, component);
  }
}
