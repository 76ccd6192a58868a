/*
 * Exposes typed references to the feedback layout's views: a content field with a count label, a
 * contact field with its label, a tvPoint label, a plain View and a submit button. Every static
 * inflate and bind method goes through the deprecated overloads, which build the binding for
 * feedback_view_new. The constructor copies the located views into the final fields.
 */
package com.fq.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

public abstract class FeedbackViewNewBinding extends ViewDataBinding {

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final View view;

  /**
   * Parameter names follow the layout ids rather than the field names. btnSend fills btnSubmit,
   * feedbackContentEdittext fills etContent, and tvLength fills tvCount, so renaming a field
   * leaves the id it points at unchanged.
   */
  public FeedbackViewNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSend, EditText etContact, EditText feedbackContentEdittext, TextView tvContact,
      TextView tvLength, TextView tvPoint, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSend;
    this.etContact = etContact;
    this.etContent = feedbackContentEdittext;
    this.tvContact = tvContact;
    this.tvCount = tvLength;
    this.tvPoint = tvPoint;
    this.view = view;
  }

  @NonNull
  public static FeedbackViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the new layout is added to root;
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedbackViewNewBinding>inflateInternal(inflater, R.layout.feedback_view_new, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root to a container.
    return ViewDataBinding.<FeedbackViewNewBinding>inflateInternal(inflater, R.layout.feedback_view_new, null, false, component);
  }

  public static FeedbackViewNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackViewNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from feedback_view_new.
    return (FeedbackViewNewBinding)bind(component, view, R.layout.feedback_view_new);
  }
}
