/*
 * Exposes the seventeen views of the phone-binding form as typed fields and provides factories
 * that inflate or bind the fragment_bind_phone layout. All inflate overloads funnel into
 * ViewDataBinding.inflateInternal, and the bind overloads into ViewDataBinding.bind, with the
 * layout id fixed. The short overloads only add DataBindingUtil's default component. The concrete
 * subclass decides which view lands in each field by the order in which it passes them to the
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.view.LoginEditText;

public abstract class BindPhoneFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBind;

  @NonNull
  public final Button btnCode;

  /**
   * Typed as LoginEditText rather than EditText, so that class's own methods are reachable without
   * a cast, unlike etCode and etPwd.
   */
  @NonNull
  public final LoginEditText edtPhone;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPwd;

  /**
   * The four guidelines are held as Guideline, so their positions can be changed at run time
   * through Guideline's setters.
   */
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

  /**
   * line, line1 and line2 are held as plain View, so only View methods apply to them without a
   * cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order is the contract with the subclass. Two Buttons, two EditTexts, three
   * ImageViews and three Views share types, so a swapped argument still compiles but points a
   * field at the wrong view.
   */
  public BindPhoneFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBind, Button btnCode, LoginEditText edtPhone, EditText etCode, EditText etPwd,
      Guideline guideLineBottom, Guideline guideLineLeft, Guideline guideLineRight,
      Guideline guideLineTop, ImageView ivCode, ImageView ivPhone, ImageView ivPwd, View line,
      View line1, View line2, TextView tvTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBind = btnBind;
    this.btnCode = btnCode;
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
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BindPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with false gives a detached root that has no parent layout params. The caller
    // attaches it, for instance as a fragment's returned view.
    return (BindPhoneFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.fq.wallpaper.R.layout.fragment_bind_phone, null, false,
        component);
  }

  @NonNull
  public static BindPhoneFragmentBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRoot(inflater,root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindPhoneFragmentBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides layout params. attachToRoot decides whether the tree is also added
    // to it, and a fragment's onCreateView normally passes false.
    return (BindPhoneFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.fq.wallpaper.R.layout.fragment_bind_phone, root, attachToRoot,
        component);
  }

  public static BindPhoneFragmentBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindPhoneFragmentBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_bind_phone, because the lookup is made with that layout id
    // and the result is cast to this type.
    return (BindPhoneFragmentBinding)bind(component, view, com.fq.wallpaper.R.layout.fragment_bind_phone);
  }
}
