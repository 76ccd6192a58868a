/*
 * Gives typed access to every view of the SMS login form: the phone and code inputs, the code and
 * login buttons, the agreement checkbox, the alternative login buttons, dividers, guidelines and
 * labels. Static factories inflate the fragment layout or bind an existing root, and all of them
 * end in ViewDataBinding with one layout id. A subclass fills the constructor once, mapping each
 * looked-up view to its parameter by position. The fields are final, so they point at the same
 * view objects for the life of the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;
import com.fq.wallpaper.view.LoginEditText;

public abstract class FragmentSmsLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCode;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox cbAgree;

  /**
   * The phone field has the custom LoginEditText type, while the code field below is a plain
   * EditText, so code that treats both inputs alike must allow for the different classes.
   */
  @NonNull
  public final LoginEditText edtPhone;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final Guideline guideBottom;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final ImageButton ibLoginPhone;

  @NonNull
  public final ImageButton ibLoginQq;

  @NonNull
  public final ImageButton ibLoginWx;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivPswd;

  @NonNull
  public final View lineTop;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAgreement1;

  @NonNull
  public final TextView tvBottomTip1;

  @NonNull
  public final TextView tvSplit;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vSplitLeft;

  @NonNull
  public final View vSplitRight;

  /**
   * The twenty-five view arguments are positional, and many share a type: four Guidelines, three
   * ImageButtons, four plain Views and seven TextViews. A swap inside one of those groups compiles
   * but attaches the field to the wrong view, so the order here must match the order a subclass
   * uses.
   */
  public FragmentSmsLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCode, Button btnLogin, CheckBox cbAgree, LoginEditText edtPhone, EditText etCode,
      Guideline guideLineBottom, Guideline guideLineLeft, Guideline guideLineRight,
      Guideline guideLineTop, ImageButton ibLoginPhone, ImageButton ibLoginQQ, ImageButton ibLoginWX,
      ImageView ivPhone, ImageView ivPswd, View line, View line1, TextView tvAgreement,
      TextView tvAgreement1, TextView tvBottomTip1, TextView tvSplit, TextView tvTips,
      TextView tvTips1, TextView tvTitle, View vSplitLeft, View vSplitRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCode = btnCode;
    this.btnLogin = btnLogin;
    this.cbAgree = cbAgree;
    this.edtPhone = edtPhone;
    this.etCode = etCode;
    // The guideLine arguments are stored under the shorter names guideBottom, guideLeft,
    // guideRight and guideTop.
    this.guideBottom = guideLineBottom;
    this.guideLeft = guideLineLeft;
    this.guideRight = guideLineRight;
    this.guideTop = guideLineTop;
    this.ibLoginPhone = ibLoginPhone;
    // The names change case: ibLoginQQ and ibLoginWX become ibLoginQq and ibLoginWx.
    this.ibLoginQq = ibLoginQQ;
    this.ibLoginWx = ibLoginWX;
    this.ivPhone = ivPhone;
    this.ivPswd = ivPswd;
    // The argument line becomes lineTop and line1 becomes lineBottom, so the argument's position,
    // not its name, decides which divider each field holds.
    this.lineTop = line;
    this.lineBottom = line1;
    this.tvAgreement = tvAgreement;
    this.tvAgreement1 = tvAgreement1;
    this.tvBottomTip1 = tvBottomTip1;
    this.tvSplit = tvSplit;
    this.tvTips = tvTips;
    this.tvTips1 = tvTips1;
    this.tvTitle = tvTitle;
    this.vSplitLeft = vSplitLeft;
    this.vSplitRight = vSplitRight;
  }

  @NonNull
  public static FragmentSmsLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSmsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach flag and adds the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSmsLoginBinding>inflateInternal(inflater, R.layout.fragment_sms_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSmsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSmsLoginBinding>inflateInternal(inflater, R.layout.fragment_sms_login, null, false, component);
  }

  public static FragmentSmsLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmsLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the library build the binding for this login form, and the cast assumes
    // the view belongs to that layout.
    return (FragmentSmsLoginBinding)ViewDataBinding.bind(component, view, R.layout.fragment_sms_login);
  }
}
