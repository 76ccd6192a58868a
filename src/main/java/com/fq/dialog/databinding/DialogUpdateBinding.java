/*
 * Exposes dialog_update with eight short-named fields over an UpdateDialogBinding parent. The
 * constructor forwards all eighteen views to the parent by position, then keeps eight of them
 * again under new names. The static factories inflate or bind the layout and return this type, so
 * callers can use either set of names.
 */
package com.fq.dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.dialog.R;

/**
 * The dialog_update binding under the names this package's screens use; it is also a UpdateDialogBinding, so
 * the screens that use UpdateDialogBinding get the same object.
 */
public abstract class DialogUpdateBinding extends app.dialog.binding.UpdateDialogBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A ConstraintLayout Group; setting its visibility applies to every view it references at once.
   */
  @NonNull
  public final Group progressGroup;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView skipText;

  @NonNull
  public final Button updateButton;

  @NonNull
  public final TextView versionText;

  /**
   * The eighteen view parameters are sorted by name, so the subclass must supply them in that
   * order. A swap would put the wrong view both in the parent and in the alias here.
   */
  protected DialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View bar, android.widget.Button btnUpdate, androidx.constraintlayout.widget.Group groupProgress, androidx.constraintlayout.widget.Guideline guideLineRight, androidx.constraintlayout.widget.Guideline guidelineStart, android.widget.ImageButton ibClose, android.widget.ImageView ivBottom, android.widget.ImageView ivTop, android.widget.ProgressBar progressbar, android.widget.ScrollView sv, android.widget.TextView tvDownloading, android.widget.TextView tvProgress, android.widget.TextView tvSkip, android.widget.TextView tvTitle, android.widget.TextView tvUpdateContent, android.widget.TextView tvVersion, android.view.View vBottom, android.view.View vTop) {
    super(_bindingComponent, _root, _localFieldCount, bar, btnUpdate, groupProgress, guideLineRight, guidelineStart, ibClose, ivBottom, ivTop, progressbar, sv, tvDownloading, tvProgress, tvSkip, tvTitle, tvUpdateContent, tvVersion, vBottom, vTop);
    // Aliases are assigned after super returns; closeButton is the ImageButton passed to the
    // parent as ibClose, and the others follow the same pattern.
    this.closeButton = ibClose;
    this.contentText = tvUpdateContent;
    this.progressBar = progressbar;
    this.progressGroup = groupProgress;
    this.progressText = tvProgress;
    this.skipText = tvSkip;
    this.updateButton = btnUpdate;
    this.versionText = tvVersion;
  }

  /**
   * Returns the binding inflateInternal builds for R.layout.dialog_update, typed here as this
   * class.
   */
  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attachment, so layout params on the XML root are dropped.
   */
  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should be the root of an inflated dialog_update; the binding for it is cast to this
   * type.
   */
  public static DialogUpdateBinding bind(@NonNull View view) {
    return (DialogUpdateBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_update);
  }
}
