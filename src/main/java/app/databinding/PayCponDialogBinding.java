/*
 * Exposes the views of the pay_cpon_dialog layout as final fields and creates instances either by
 * inflating that layout or by binding to a view already built from it. Overloads without a
 * component parameter fetch DataBindingUtil's default component and forward to the deprecated
 * overloads, which are the only places that pass R.layout.pay_cpon_dialog to ViewDataBinding. The
 * subclass that ViewDataBinding creates hands every view to the constructor in a fixed order.
 */
package app.databinding;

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

import com.fq.wallpaper.R;

public abstract class PayCponDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final Guideline guideLineLeft;

  @NonNull
  public final Guideline guideLineRight;

  @NonNull
  public final TextView hasCoinText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView priceTipsText;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View topView;

  /**
   * Views map to fields by position, not by name: btn fills confirmBtn, tvContent fills
   * contentText and vTop fills topView, so reordering these parameters requires the same change in
   * every caller.
   */
  public PayCponDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn, ConstraintLayout clRoot, ImageView closeBtn, Guideline guideLineLeft,
      Guideline guideLineRight, TextView hasCoinTextview, TextView priceTextview,
      TextView priceTipsView, TextView tipsView, TextView tvContent, TextView tvTitle,
      View vTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmBtn = btn;
    this.clRoot = clRoot;
    this.closeBtn = closeBtn;
    this.guideLineLeft = guideLineLeft;
    this.guideLineRight = guideLineRight;
    this.hasCoinText = hasCoinTextview;
    this.priceText = priceTextview;
    this.priceTipsText = priceTipsView;
    this.tipsText = tipsView;
    this.contentText = tvContent;
    this.titleText = tvTitle;
    this.topView = vTop;
  }

  @NonNull
  public static PayCponDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload, which inflates without a parent and leaves the caller to
    // attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PayCponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayCponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, LayoutInflater adds the dialog hierarchy to root as part of
    // inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pay_cpon_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PayCponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null and the attach flag is false, the root of the returned binding is
    // detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pay_cpon_dialog, null, false, component);
  }

  public static PayCponDialogBinding bind(@NonNull View view) {
    // Resolves the default component here so callers of the plain overload never deal with
    // component objects.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayCponDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is checked only at run time, so if ViewDataBinding.bind returns a binding of
    // another type this throws ClassCastException.
    return (PayCponDialogBinding)ViewDataBinding.bind(component, view, R.layout.pay_cpon_dialog);
  }
}
