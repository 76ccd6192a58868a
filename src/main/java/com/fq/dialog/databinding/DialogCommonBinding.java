/*
 * Gives the views of the dialog_common layout typed fields in this package and also builds the
 * app.dialog.binding.CommonDialogBinding base from the same views. The constructor passes every
 * view up to the base, then stores each one again in this class's own final fields, so code that
 * holds this type reads them from its own fields. The static inflate methods create the layout
 * through ViewDataBinding.inflateInternal with R.layout.dialog_common. bind attaches to a view
 * that is already inflated through the registered mapper, where DataBinderMapperImpl checks for
 * the "layout/dialog_common_0" tag.
 */
package com.fq.dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.dialog.R;

public abstract class DialogCommonBinding extends app.dialog.binding.CommonDialogBinding {
  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View dividerView;

  /**
   * Thirteen views arrive here, and each is assigned to exactly one field below. A new view needs
   * a parameter and an assignment here, and also a place in the super call if the base should
   * receive it.
   */
  public DialogCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, Barrier barrier, Button negativeButton, Button positiveButton,
      ConstraintLayout rootLayout, ImageView bannerImage, Group contentGroup,
      Guideline startGuideline, Guideline endGuideline, ImageView iconImage,
      TextView messageText, TextView titleText, View bottomDivider) {
    // The same views under the twin's names, so app.dialog.CommonDialog, which inflates the same
    // layout, gets a binding of its type too.
    super(_bindingComponent, _root, _localFieldCount, dividerView, barrier, negativeButton,
        positiveButton, rootLayout, iconImage, contentGroup, startGuideline, endGuideline,
        bannerImage, titleText, messageText, bottomDivider);
    // The assignments follow no set order. Java rejects a final field that is missed or set twice,
    // but it cannot catch two views of the same type being swapped, such as the two Guidelines,
    // the two Buttons or the two ImageViews.
    this.barrier = barrier;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.messageText = messageText;
    this.contentGroup = contentGroup;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.titleText = titleText;
    this.dividerView = dividerView;
    this.bannerImage = bannerImage;
    this.bottomDivider = bottomDivider;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_common, so the result's views come from that layout
    // whatever component is passed.
    return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the root comes back detached.
    return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, null, false, component);
  }

  public static DialogCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts back the ViewDataBinding that the mapper returns. For this layout,
    // DataBinderMapperImpl builds a DialogCommonBindingImpl.
    return (DialogCommonBinding)bind(component, view, R.layout.dialog_common);
  }
}
