/*
 * Exposes the views of the dialog_common layout as typed final fields. They include two buttons, a
 * divider, title and content text, an icon and an image, a content Group, left and right
 * guidelines, a barrier, a top view and the root ConstraintLayout. The static factories either
 * bind an existing root view or inflate the layout. All of them go through ViewDataBinding with
 * R.layout.dialog_common, and the overloads without a component use DataBindingUtil's default one.
 * Views reach the fields only through the constructor, so a subclass must resolve them first.
 */
package app.dialog.binding;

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

public abstract class CommonDialogBinding extends ViewDataBinding {
  @NonNull
  public final View topView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button leftButton;

  @NonNull
  public final Button rightButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final Guideline guideLineLeft;

  @NonNull
  public final Guideline guideLineRight;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View divider;

  /**
   * Thirteen views are stored in parameter order. Same-typed pairs such as leftButton and
   * rightButton, or ivIcon and ivImage, can be swapped without a compile error, and each would
   * then drive the other's view.
   */
  public CommonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topView, Barrier barrier, Button leftButton, Button rightButton,
      ConstraintLayout rootLayout, ImageView ivIcon, Group contentGroup, Guideline guideLineLeft,
      Guideline guideLineRight, ImageView ivImage, TextView tvTitle, TextView tvContent,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topView = topView;
    this.barrier = barrier;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.rootLayout = rootLayout;
    this.ivIcon = ivIcon;
    this.contentGroup = contentGroup;
    this.guideLineLeft = guideLineLeft;
    this.guideLineRight = guideLineRight;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.divider = divider;
  }

  public static CommonDialogBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a dialog_common inflation for the cast to succeed.
    return (CommonDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_common);
  }

  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonDialogBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the root's layout_ attributes resolve into layout params. attachToParent decides
    // whether the root is also added to parent at once.
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonDialogBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (CommonDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_common, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static CommonDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and no attach, so the caller must supply layout params
    // when it places the root.
    return (CommonDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_common, null, false, component);
  }
}
