/*
 * Exposes the views of the dialog_change_idol_nick layout as typed final fields. They include an
 * editable EditText, an error TextView, a save button, a close image, a title, guidelines, a
 * barrier and the root ConstraintLayout. The static factories either bind an already inflated root
 * or inflate the layout. Every path reaches ViewDataBinding with R.layout.dialog_change_idol_nick,
 * and the overloads without a component add DataBindingUtil's default one. A concrete subclass
 * resolves the views and hands them to the constructor, so each field here is set exactly once.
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

public abstract class ChangeIdolNickDialogBinding extends ViewDataBinding {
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
  public final TextView tvTitle;

  /**
   * Eleven views are stored in parameter order. Two Guidelines, two ImageViews and two TextViews
   * share types, so a caller that swaps same-typed arguments still compiles but wires the wrong
   * view.
   */
  public ChangeIdolNickDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bar, Barrier barrierBottom, Button btnSave, ConstraintLayout rootLayout, ImageView closeBtn,
      EditText contentTextView, TextView errorTextView, Guideline guideLineLeftInner,
      Guideline guideLineRightInner, ImageView ivDialogBg, TextView tvTitle) {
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
    this.tvTitle = tvTitle;
  }

  public static ChangeIdolNickDialogBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeIdolNickDialogBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of dialog_change_idol_nick for the cast to hold.
    return (ChangeIdolNickDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_change_idol_nick);
  }

  @NonNull
  public static ChangeIdolNickDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChangeIdolNickDialogBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root's layout_ attributes a parent to resolve against. With attachToParent
    // true, the root is also added to parent right away.
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangeIdolNickDialogBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (ChangeIdolNickDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_change_idol_nick, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ChangeIdolNickDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the root detached and its layout params unresolved until
    // the caller attaches it.
    return (ChangeIdolNickDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_change_idol_nick, null, false, component);
  }
}
