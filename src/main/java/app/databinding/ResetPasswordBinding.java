/*
 * Abstract binding for the fragment_reset_pwd_3 layout, holding an OK button, four guidelines and
 * a title TextView. The constructor stores the six views in final fields. The static inflate and
 * bind overloads reach inflateInternal or bind with that layout id and cast the result to this type. The forms
 * without a component supply DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button okButton;
  @NonNull
  public final androidx.constraintlayout.widget.Guideline bottomGuideline;
  @NonNull
  public final androidx.constraintlayout.widget.Guideline leftGuideline;
  @NonNull
  public final androidx.constraintlayout.widget.Guideline rightGuideline;
  @NonNull
  public final androidx.constraintlayout.widget.Guideline topGuideline;
  @NonNull
  public final android.widget.TextView titleText;

  /**
   * The four Guideline parameters arrive in the order bottom, left, right, top and are assigned in
   * that order; a caller that passes them top first still compiles but sets the wrong fields.
   */
  public ResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnOk,
      Guideline guideLineBottom, Guideline guideLineLeft, Guideline guideLineRight, Guideline guideLineTop,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    okButton = btnOk;
    bottomGuideline = guideLineBottom;
    leftGuideline = guideLineLeft;
    rightGuideline = guideLineRight;
    topGuideline = guideLineTop;
    titleText = tvTitle;
  }

  // methods
  @NonNull
  public static ResetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ResetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so no parent view takes part in this call.
    return (ResetPasswordBinding) ViewDataBinding.inflateInternal(inflater, com.fq.wallpaper.R.layout.fragment_reset_pwd_3, null, false, component);
  }
  @NonNull
  public static ResetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ResetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the caller's root and attachToRoot unchanged, together with the same layout id.
    return (ResetPasswordBinding) ViewDataBinding.inflateInternal(inflater, com.fq.wallpaper.R.layout.fragment_reset_pwd_3, root, attachToRoot, component);
  }
  public static ResetPasswordBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ResetPasswordBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // If bind returns a binding of another class, the cast throws ClassCastException.
    return (ResetPasswordBinding) ViewDataBinding.bind(component, view, com.fq.wallpaper.R.layout.fragment_reset_pwd_3);
  }
}
