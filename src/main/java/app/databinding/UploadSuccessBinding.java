/*
 * Declares the views of dialog_upload_work_success and offers static factories for a binding of
 * that layout. The views are a Barrier, an OK Button, a character ImageView, title and content
 * TextViews, and two plain Views. The constructor hands _bindingComponent, _root and
 * _localFieldCount to ViewDataBinding, then stores each view in a final field. Every inflate and
 * bind overload resolves to the same layout id, and the shorter ones supply
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

public abstract class UploadSuccessBinding extends ViewDataBinding {
  /**
   * Barrier is a ConstraintLayout helper rather than a drawn widget, yet it is held like any other
   * view.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final Button btOk;

  @NonNull
  public final ImageView ivCharacter;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vTopLine;

  public UploadSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierBottom, Button btOk, ImageView ivCharacter, TextView tvContent, TextView tvTitle,
      View vBg, View vTopLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierBottom = barrierBottom;
    this.btOk = btOk;
    this.ivCharacter = ivCharacter;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
    this.vTopLine = vTopLine;
  }

  @NonNull
  public static UploadSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UploadSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Whether the new tree is added to root is decided only by attachToRoot.
    return ViewDataBinding.<UploadSuccessBinding>inflateInternal(inflater, R.layout.dialog_upload_work_success, root, attachToRoot, component);
  }

  @NonNull
  public static UploadSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UploadSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the returned root is detached, so the caller must attach it
    // itself.
    return ViewDataBinding.<UploadSuccessBinding>inflateInternal(inflater, R.layout.dialog_upload_work_success, null, false, component);
  }

  public static UploadSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UploadSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // view must already be the root of dialog_upload_work_success for the cast to hold.
    return (UploadSuccessBinding)bind(component, view, R.layout.dialog_upload_work_success);
  }
}
