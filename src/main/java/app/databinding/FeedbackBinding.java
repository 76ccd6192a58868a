/*
 * Holds the feedback screen's views: send button, two text fields, three labels and a separator.
 * Static factories inflate the feedback_view_new layout or bind an existing view from it. The
 * short inflate and bind overloads fetch the default component from DataBindingUtil and forward to
 * deprecated overloads, which call ViewDataBinding with that layout id. A subclass hands the views
 * to the constructor, which keeps each one in a final field.
 */
package app.databinding;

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

public abstract class FeedbackBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText feedbackContentEdittext;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final View separatorView;

  public FeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSend, EditText etContact, EditText feedbackContentEdittext, TextView tvContact,
      TextView tvLength, TextView tvPoint, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.etContact = etContact;
    this.feedbackContentEdittext = feedbackContentEdittext;
    this.tvContact = tvContact;
    this.tvLength = tvLength;
    this.tvPoint = tvPoint;
    // The last constructor parameter is named view but is stored in separatorView. tvContact,
    // tvLength and tvPoint are all TextViews, so swapping those arguments compiles but wires the
    // wrong label.
    this.separatorView = view;
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // Inflates with no parent, so the view stays unattached and the root element's layout
    // parameters are dropped.
    return ViewDataBinding.inflateInternal(inflater, R.layout.feedback_view_new, null, false, dataBindingComponent);
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.feedback_view_new, root, attachToRoot, dataBindingComponent);
  }

  public static FeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
    // Looks the binding up by the feedback_view_new layout id and casts it, so the view must come
    // from that layout.
    return (FeedbackBinding)ViewDataBinding.bind(dataBindingComponent, view, R.layout.feedback_view_new);
  }
}
