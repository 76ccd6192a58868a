/*
 * Binds the phone-entry screen of fragment_input_phone: an EditText for the number, a next Button,
 * an icon, a divider View, two TextViews and two ConstraintLayout Guidelines. Inflating a new tree
 * and binding an existing view both go through ViewDataBinding with this layout ID. The
 * non-deprecated overloads differ only in supplying the default binding component.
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

public abstract class FragmentInputPhoneBinding extends ViewDataBinding {
  /**
   * A Guideline is an invisible View that only positions the other children.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView inputPhoneText;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final ImageView phoneImage;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView tipsText;

  /**
   * Both Guidelines and both TextViews arrive as neighbouring same-typed parameters, so only the
   * caller's argument order decides which is start or end and which is the tips text.
   */
  public FragmentInputPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button nextButton, EditText phoneInput, Guideline endGuideline, Guideline startGuideline,
      ImageView phoneImage, View dividerLine, TextView inputPhoneText, TextView tipsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.phoneInput = phoneInput;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.phoneImage = phoneImage;
    this.dividerLine = dividerLine;
    this.inputPhoneText = inputPhoneText;
    this.tipsText = tipsText;
  }

  public static FragmentInputPhoneBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInputPhoneBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout ID picks which binding subclass the mapper builds, and the cast to this type
    // depends on that ID matching.
    return (FragmentInputPhoneBinding)bind(component, view, R.layout.fragment_input_phone);
  }

  @NonNull
  public static FragmentInputPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInputPhoneBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInputPhoneBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentInputPhoneBinding)inflateInternal(inflater, R.layout.fragment_input_phone, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInputPhoneBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflateWithRootAndComponent with a null parent and attachToRoot false.
    return (FragmentInputPhoneBinding)inflateInternal(inflater, R.layout.fragment_input_phone, null, false, component);
  }
}
