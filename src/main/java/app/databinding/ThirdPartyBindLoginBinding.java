/*
 * Abstract binding for the fragment_login_third_bind layout. It holds a LoginEditText phone input,
 * a code EditText, code and login buttons, four guidelines, two icons, two divider views, and tips
 * and title texts. The constructor takes fourteen views by position and stores each in a final
 * field under a new name, so the argument order is the only link between layout views and fields.
 * All inflate and bind overloads reach inflateInternal or bind with the same layout id. When no component is
 * given, they fill it from DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.view.LoginEditText;

public abstract class ThirdPartyBindLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button codeButton;
  @NonNull
  public final android.widget.Button loginButton;
  @NonNull
  public final com.fq.wallpaper.view.LoginEditText edtPhone;
  @NonNull
  public final android.widget.EditText etCode;
  @NonNull
  public final androidx.constraintlayout.widget.Guideline bottomGuideline;
  @NonNull
  public final androidx.constraintlayout.widget.Guideline leftGuideline;
  @NonNull
  public final androidx.constraintlayout.widget.Guideline rightGuideline;
  @NonNull
  public final androidx.constraintlayout.widget.Guideline topGuideline;
  @NonNull
  public final android.widget.ImageView phoneIcon;
  @NonNull
  public final android.widget.ImageView passwordIcon;
  @NonNull
  public final android.view.View topDivider;
  @NonNull
  public final android.view.View bottomDivider;
  @NonNull
  public final android.widget.TextView tipsText;
  @NonNull
  public final android.widget.TextView titleText;

  /**
   * Several parameters share a type, so a swapped argument still compiles; the mapping is btnCode
   * to codeButton, btnLogin to loginButton, the Guidelines in the order bottom, left, right, top,
   * ivPswd to passwordIcon, line to topDivider and line1 to bottomDivider.
   */
  public ThirdPartyBindLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCode,
      Button btnLogin, LoginEditText edtPhone, EditText etCode, Guideline guideLineBottom, Guideline guideLineLeft,
      Guideline guideLineRight, Guideline guideLineTop, ImageView ivPhone, ImageView ivPswd, View line,
      View line1, TextView tvTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    codeButton = btnCode;
    loginButton = btnLogin;
    this.edtPhone = edtPhone;
    this.etCode = etCode;
    bottomGuideline = guideLineBottom;
    leftGuideline = guideLineLeft;
    rightGuideline = guideLineRight;
    topGuideline = guideLineTop;
    phoneIcon = ivPhone;
    passwordIcon = ivPswd;
    topDivider = line;
    bottomDivider = line1;
    tipsText = tvTips;
    titleText = tvTitle;
  }

  // methods
  @NonNull
  public static ThirdPartyBindLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ThirdPartyBindLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false; only the four-argument overload forwards a caller's root.
    return (ThirdPartyBindLoginBinding) ViewDataBinding.inflateInternal(inflater, com.fq.wallpaper.R.layout.fragment_login_third_bind, null, false, component);
  }
  @NonNull
  public static ThirdPartyBindLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ThirdPartyBindLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ThirdPartyBindLoginBinding) ViewDataBinding.inflateInternal(inflater, com.fq.wallpaper.R.layout.fragment_login_third_bind, root, attachToRoot, component);
  }
  /**
   * Not marked deprecated, unlike the two-argument form it calls.
   */
  public static ThirdPartyBindLoginBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ThirdPartyBindLoginBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    return (ThirdPartyBindLoginBinding) ViewDataBinding.bind(component, view, com.fq.wallpaper.R.layout.fragment_login_third_bind);
  }
}
