/*
 * Declares typed handles for the views of the pay-method dialog layout, plus static entry points
 * that inflate that layout or attach to a view already inflated from it. Every inflate and bind
 * overload ends in ViewDataBinding with R.layout.dialog_pay_method. Overloads without a component
 * argument use DataBindingUtil's default component. The concrete subclass that ViewDataBinding
 * creates fills the final fields once, through the constructor.
 */
package pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.fq.pay.R;

/**
 * Instances come from the static factories below rather than direct construction, and callers
 * reach views through the final fields instead of looking them up by id.
 */
public abstract class DialogPayMethodBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPayImmediate;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final Guideline guideLineLeft;

  @NonNull
  public final Guideline guideLineRight;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvAmountName;

  @NonNull
  public final TextView tvBecomeMemberTips;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvNotEnough;

  @NonNull
  public final TextView tvOpenMember;

  @NonNull
  public final TextView tvPayValue;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Receives views the subclass has already located by slot, so the parameter order must match the
   * order in which the subclass casts its bindings array, or views land in the wrong fields;
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  public DialogPayMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPayImmediate, ConstraintLayout clRoot, Guideline guideLineLeft,
      Guideline guideLineRight, ImageView ivClose, LinearLayout root, TextView tvAmountName,
      TextView tvBecomeMemberTips, TextView tvGoodsName, TextView tvNotEnough, TextView tvOpenMember,
      TextView tvPayValue, TextView tvTotalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPayImmediate = btnPayImmediate;
    this.clRoot = clRoot;
    this.guideLineLeft = guideLineLeft;
    this.guideLineRight = guideLineRight;
    this.ivClose = ivClose;
    this.root = root;
    this.tvAmountName = tvAmountName;
    this.tvBecomeMemberTips = tvBecomeMemberTips;
    this.tvGoodsName = tvGoodsName;
    this.tvNotEnough = tvNotEnough;
    this.tvOpenMember = tvOpenMember;
    this.tvPayValue = tvPayValue;
    this.tvTotalAmount = tvTotalAmount;
  }

  @NonNull
  public static DialogPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so every inflate path shares one inflateInternal
    // call.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPayMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because ViewDataBinding builds the binding class for dialog_pay_method; when
    // attachToRoot is true, the inflated view is also added to root.
    return (DialogPayMethodBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pay_method, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return (DialogPayMethodBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pay_method, null, false, component);
  }

  public static DialogPayMethodBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated instead of inflating a new one; the view should
    // be the root of a dialog_pay_method layout.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPayMethodBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPayMethodBinding)ViewDataBinding.bind(component, view, R.layout.dialog_pay_method);
  }
}
