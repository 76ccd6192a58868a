/*
 * Holds typed, non-null references to the twenty-one views of the fragment_register layout and
 * offers the static entry points that create them. inflate and inflateAttached hand the layout id
 * to ViewDataBinding.inflateInternal, while bind wraps a view tree that is already inflated. Each
 * overload without a component argument fills in DataBindingUtil's default component and forwards
 * to the deprecated overload that takes one explicitly. A subclass locates the views and passes
 * them to the constructor, which sets every field once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.view.LoginEditText;

public abstract class FragmentRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCode;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final LoginEditText edtPhone;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final Guideline guideLineLeft;

  @NonNull
  public final Guideline guideLineRight;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivPwd;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAgreement1;

  @NonNull
  public final TextView tvBottomTip1;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Callers must pass views in exactly this parameter order: several parameters share a type, so a
   * swapped argument would still compile but fill the wrong field. _localFieldCount is handed to
   * the base class as the number of observable fields it watches.
   */
  public FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCode, Button btnLogin, CheckBox cbAgree, LoginEditText edtPhone, EditText etCode,
      EditText etPwd, Guideline guideLineBottom, Guideline guideLineLeft, Guideline guideLineRight,
      Guideline guideLineTop, ImageView ivCode, ImageView ivPhone, ImageView ivPwd, View line,
      View line1, View line2, TextView tvAgreement, TextView tvAgreement1, TextView tvBottomTip1,
      TextView tvTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCode = btnCode;
    this.btnLogin = btnLogin;
    this.cbAgree = cbAgree;
    this.edtPhone = edtPhone;
    this.etCode = etCode;
    this.etPwd = etPwd;
    this.guideLineBottom = guideLineBottom;
    this.guideLineLeft = guideLineLeft;
    this.guideLineRight = guideLineRight;
    this.guideLineTop = guideLineTop;
    this.ivCode = ivCode;
    this.ivPhone = ivPhone;
    this.ivPwd = ivPwd;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.tvAgreement = tvAgreement;
    this.tvAgreement1 = tvAgreement1;
    this.tvBottomTip1 = tvBottomTip1;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag leave the new root detached, so the caller must add it to a
    // container or window itself.
    return ViewDataBinding.inflateInternal(inflater, com.fq.wallpaper.R.layout.fragment_register, null, false, component);
  }

  @NonNull
  public static FragmentRegisterBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters, and a null root leaves the flag with no effect.
    return inflateAttached(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.fq.wallpaper.R.layout.fragment_register, root, attachToRoot, component);
  }

  public static FragmentRegisterBinding bind(@NonNull View view) {
    // Use this for a fragment_register tree that was inflated elsewhere, to get its binding
    // without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the given view.
    return (FragmentRegisterBinding) ViewDataBinding.bind(component, view, com.fq.wallpaper.R.layout.fragment_register);
  }
}
