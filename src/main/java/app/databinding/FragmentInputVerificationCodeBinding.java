/*
 * The class declares final fields for the verification-code page's six views, plus three static
 * factories. inflate builds R.layout.fragment_input_verification_code with DataBindingUtil's
 * default component, and bind wraps a view already inflated from that layout. The fields are set
 * only by the protected constructor, which a subclass calls after finding the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;
import com.kenny.separatededittext.SeparatedEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

/**
 * Views of the verification-code page: the code input, the guide lines and the three texts.
 */
public abstract class FragmentInputVerificationCodeBinding extends ViewDataBinding {
  @NonNull
  public final SeparatedEditText etCode;

  /**
   * The Guidelines are layout anchors with no content; they appear here because they carry ids in
   * the layout.
   */
  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final TextView inputCodeText;

  @NonNull
  public final TextView sendCodeText;

  @NonNull
  public final TextView sendToText;

  /**
   * Views are taken in the fields' alphabetical order, etCode first and sendToText last, and a
   * subclass must pass them in that order.
   */
  protected FragmentInputVerificationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, SeparatedEditText etCode, Guideline glEnd, Guideline glStart, TextView inputCodeText, TextView sendCodeText, TextView sendToText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.inputCodeText = inputCodeText;
    this.sendCodeText = sendCodeText;
    this.sendToText = sendToText;
  }

  @NonNull
  public static FragmentInputVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root, and the binding is still
    // returned.
    return ViewDataBinding.<FragmentInputVerificationCodeBinding>inflateInternal(inflater, R.layout.fragment_input_verification_code, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInputVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params take effect only once it is added to a
    // container.
    return ViewDataBinding.<FragmentInputVerificationCodeBinding>inflateInternal(inflater, R.layout.fragment_input_verification_code, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentInputVerificationCodeBinding bind(@NonNull View view) {
    // The view must have been inflated from fragment_input_verification_code, or the cast to this
    // type does not hold.
    return (FragmentInputVerificationCodeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_input_verification_code);
  }
}
