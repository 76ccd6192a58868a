/*
 * Holds the views of fragment_reset_pwd_1: a phone field, a code field with a send-code button, an
 * image-code field with its image, a next button, four Guidelines, icons, divider lines, a tips
 * line and a title. The inflate overloads build the binding from that layout, the shorter ones
 * filling in DataBindingUtil's default component, no parent and no attaching. bind wraps a view
 * that already exists. Every field is final and set once in the constructor, so a caller reads
 * each view straight from the binding after inflating.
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

import com.fq.wallpaper.R;
import com.fq.wallpaper.view.LoginEditText;

abstract public class ResetPwdFragmentBinding extends ViewDataBinding {
  @NonNull
public final Button btnCode;
  @NonNull
public final Button btnNext;
  /**
   * Typed as LoginEditText rather than EditText, so its own methods are reachable without a cast.
   */
  @NonNull
public final LoginEditText edtPhone;
  @NonNull
public final EditText etCode;
  @NonNull
public final EditText etImageCode;
  /**
   * Guidelines keep references so their position can be changed at runtime with setGuidelineBegin,
   * setGuidelineEnd or setGuidelinePercent.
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
public final ImageView ivImageCode;
  @NonNull
public final ImageView ivPhone;
  @NonNull
public final ImageView ivPwd;
  @NonNull
public final ImageView ivPwd1;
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
   * The eighteen views come in alphabetical order of field name. Many share a type (four
   * Guidelines, four ImageViews, three Views, two EditTexts), so passing two of them in the wrong
   * order would still compile and would leave, for example, line1 pointing at line2's view.
   */
  public ResetPwdFragmentBinding(@Nullable Object component, @NonNull View root, int localFieldCount
        , @NonNull android.widget.Button btnCode
        , @NonNull android.widget.Button btnNext
        , @NonNull LoginEditText edtPhone
        , @NonNull android.widget.EditText etCode
        , @NonNull android.widget.EditText etImageCode
        , @NonNull androidx.constraintlayout.widget.Guideline guideLineBottom
        , @NonNull androidx.constraintlayout.widget.Guideline guideLineLeft
        , @NonNull androidx.constraintlayout.widget.Guideline guideLineRight
        , @NonNull androidx.constraintlayout.widget.Guideline guideLineTop
        , @NonNull android.widget.ImageView ivImageCode
        , @NonNull android.widget.ImageView ivPhone
        , @NonNull android.widget.ImageView ivPwd
        , @NonNull android.widget.ImageView ivPwd1
        , @NonNull android.view.View line
        , @NonNull android.view.View line1
        , @NonNull android.view.View line2
        , @NonNull android.widget.TextView tvTips
        , @NonNull android.widget.TextView tvTitle
        ) {
    // Must run before the field writes; localFieldCount sizes the observer table kept by the base
    // class.
    super(component, root, localFieldCount);
    this.btnCode = btnCode;
    this.btnNext = btnNext;
    this.edtPhone = edtPhone;
    this.etCode = etCode;
    this.etImageCode = etImageCode;
    this.guideLineBottom = guideLineBottom;
    this.guideLineLeft = guideLineLeft;
    this.guideLineRight = guideLineRight;
    this.guideLineTop = guideLineTop;
    this.ivImageCode = ivImageCode;
    this.ivPhone = ivPhone;
    this.ivPwd = ivPwd;
    this.ivPwd1 = ivPwd1;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }
  /**
   * Delegates to the two-argument overload below, which uses no parent and no attaching.
   */
  public static @NonNull ResetPwdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static @NonNull ResetPwdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static @NonNull ResetPwdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate overload ends here or in the next method with fragment_reset_pwd_1, so the
    // layout ID appears only in these two and in bind.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reset_pwd_1, root, attachToRoot, bindingComponent);
  }
  @Deprecated
  public static @NonNull ResetPwdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reset_pwd_1, null, false, bindingComponent);
  }
  public static @NonNull ResetPwdFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static @NonNull ResetPwdFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view being the root of fragment_reset_pwd_1.
    return (ResetPwdFragmentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_reset_pwd_1);
  }
}
