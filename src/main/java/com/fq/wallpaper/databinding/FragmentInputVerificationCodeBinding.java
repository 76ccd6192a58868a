/*
 * Holds typed references to the six id-bearing views of the fragment_input_verification_code
 * layout, and provides static entry points that create a binding for it. Callers either inflate
 * the layout through an inflate overload or wrap an already inflated view with bind. In both cases
 * ViewDataBinding picks the concrete subclass, whose constructor fills the final fields once.
 * Because the fields are final and NonNull, code holding a binding reads the views directly, with
 * no findViewById lookups.
 */
package com.fq.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;
import com.kenny.separatededittext.SeparatedEditText;

public abstract class FragmentInputVerificationCodeBinding extends ViewDataBinding {
  @NonNull
  public final SeparatedEditText etCode;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final TextView tvInputCode;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvSendTo;

  /**
   * The subclass passes the views already located and cast, in this fixed parameter order. The two
   * Guidelines and the three TextViews share types, so swapping any two of them would still
   * compile but would wire the wrong widget to a field.
   */
  public FragmentInputVerificationCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SeparatedEditText etCode, Guideline glEnd, Guideline glStart,
      TextView tvInputCode, TextView tvSendCode, TextView tvSendTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.tvInputCode = tvInputCode;
    this.tvSendCode = tvSendCode;
    this.tvSendTo = tvSendTo;
  }

  /**
   * Uses the app-wide default component. With attachToRoot false, the parent only supplies layout
   * parameters, and the inflated view is returned unattached.
   */
  @NonNull
  public static FragmentInputVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInputVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInputVerificationCodeBinding>inflateInternal(inflater, R.layout.fragment_input_verification_code, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout parameters declared on the layout's root view are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentInputVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInputVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInputVerificationCodeBinding>inflateInternal(inflater, R.layout.fragment_input_verification_code, null, false, component);
  }

  /**
   * Wraps a view that was inflated elsewhere from this same layout, again using the default
   * component.
   */
  public static FragmentInputVerificationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInputVerificationCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInputVerificationCodeBinding)bind(component, view, R.layout.fragment_input_verification_code);
  }
}
