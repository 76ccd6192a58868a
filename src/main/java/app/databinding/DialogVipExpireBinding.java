/*
 * Holds typed references to the twelve views of dialog_vip_expire: a root layout, title, name,
 * tips and expiry texts, a head image, background, close and two benefit images, a coupon
 * RecyclerView and an OK button. Each factory funnels into ViewDataBinding's bind or
 * inflateInternal with that one layout ID. The default-component overloads supply
 * DataBindingUtil.getDefaultComponent() before delegating.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fq.wallpaper.R;

public abstract class DialogVipExpireBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView benefitImage1;

  @NonNull
  public final ImageView benefitImage2;

  @NonNull
  public final ImageView closeImage;

  /**
   * Only the RecyclerView reference is held here; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView couponList;

  @NonNull
  public final TextView expireDateText;

  @NonNull
  public final ImageFilterView headImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final Button okButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order differs from the field order, and benefitImage1, benefitImage2,
   * backgroundImage and closeImage share one type, as do the four TextViews, so swapped arguments
   * would compile yet put the wrong view in a field.
   */
  public DialogVipExpireBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button okButton, ImageView benefitImage1, ImageView benefitImage2, ImageView backgroundImage,
      ImageView closeImage, ImageFilterView headImage, ConstraintLayout rootLayout,
      RecyclerView couponList, TextView expireDateText, TextView nameText, TextView tipsText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okButton = okButton;
    this.benefitImage1 = benefitImage1;
    this.benefitImage2 = benefitImage2;
    this.backgroundImage = backgroundImage;
    this.closeImage = closeImage;
    this.headImage = headImage;
    this.rootLayout = rootLayout;
    this.couponList = couponList;
    this.expireDateText = expireDateText;
    this.nameText = nameText;
    this.tipsText = tipsText;
    this.titleText = titleText;
  }

  public static DialogVipExpireBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVipExpireBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // component may be null; this overload is deprecated, and bind supplies the default component
    // instead.
    return (DialogVipExpireBinding)bind(component, view, R.layout.dialog_vip_expire);
  }

  @NonNull
  public static DialogVipExpireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVipExpireBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVipExpireBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root, while false with a non-null root only
    // borrows its layout parameters.
    return (DialogVipExpireBinding)inflateInternal(inflater, R.layout.dialog_vip_expire, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogVipExpireBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogVipExpireBinding)inflateInternal(inflater, R.layout.dialog_vip_expire, null, false, component);
  }
}
