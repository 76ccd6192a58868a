/*
 * Holds the password-reset screen's views: button, two password fields, four guidelines, two
 * icons, two divider views and two labels. Static factories inflate fragment_reset_pwd_2 or bind a
 * view already inflated from it. Short overloads add the default component from DataBindingUtil
 * and forward to deprecated overloads, which call ViewDataBinding with that layout id. A subclass
 * passes every view to the constructor, which stores each in a final field.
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

public abstract class ResetPwdBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReset;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwd2;

  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final Guideline guideLineLeft;

  @NonNull
  public final Guideline guideLineRight;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final ImageView ivPwd;

  @NonNull
  public final ImageView ivPwd1;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * The thirteen views arrive in the same order as the fields, sorted by name. Several share a
   * type: two EditTexts, four Guidelines, two ImageViews, two Views and two TextViews. Swapping
   * two of them compiles but wires the wrong view, for example etPwd with etPwd2 or line with
   * line1.
   */
  public ResetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnReset, EditText etPwd, EditText etPwd2, Guideline guideLineBottom,
      Guideline guideLineLeft, Guideline guideLineRight, Guideline guideLineTop, ImageView ivPwd,
      ImageView ivPwd1, View line, View line1, TextView tvTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReset = btnReset;
    this.etPwd = etPwd;
    this.etPwd2 = etPwd2;
    this.guideLineBottom = guideLineBottom;
    this.guideLineLeft = guideLineLeft;
    this.guideLineRight = guideLineRight;
    this.guideLineTop = guideLineTop;
    this.ivPwd = ivPwd;
    this.ivPwd1 = ivPwd1;
    this.line = line;
    this.line1 = line1;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // Inflates with no parent and attachToRoot false, so the view is not attached and its root
    // layout parameters are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reset_pwd_2, null, false, dataBindingComponent);
  }

  @NonNull
  public static ResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reset_pwd_2, root, attachToRoot, dataBindingComponent);
  }

  public static ResetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResetPwdBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
    // Finds the binding by the fragment_reset_pwd_2 layout id and casts it, so the view must come
    // from that layout.
    return (ResetPwdBinding)ViewDataBinding.bind(dataBindingComponent, view, R.layout.fragment_reset_pwd_2);
  }
}
