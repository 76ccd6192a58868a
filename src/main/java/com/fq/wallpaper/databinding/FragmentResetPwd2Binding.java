/*
 * Holds typed, final references to the thirteen views of the fragment_reset_pwd_2 layout, among
 * them the Button btnReset and the two EditTexts etPwd and etPwd2. inflate builds a new tree with
 * its binding, and bind wraps an existing tree. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent(). FragmentResetPwd2BindingImpl supplies the views to the
 * constructor.
 */
package com.fq.wallpaper.databinding;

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

public abstract class FragmentResetPwd2Binding extends ViewDataBinding {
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
   * Assigns each view once. The subclass passes 0 for _localFieldCount because it observes no
   * fields.
   */
  public FragmentResetPwd2Binding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static FragmentResetPwd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which stays null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentResetPwd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only uses root for its
    // layout parameters.
    return ViewDataBinding.<FragmentResetPwd2Binding>inflateInternal(inflater, R.layout.fragment_reset_pwd_2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResetPwd2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root is not yet in any view
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentResetPwd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentResetPwd2Binding>inflateInternal(inflater, R.layout.fragment_reset_pwd_2, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static FragmentResetPwd2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResetPwd2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_reset_pwd_2 tree, since that layout
    // id selects the binding that is built.
    return (FragmentResetPwd2Binding)bind(component, view, R.layout.fragment_reset_pwd_2);
  }
}
