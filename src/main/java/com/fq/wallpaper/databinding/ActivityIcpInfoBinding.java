/*
 * Typed access to the activity_icp_info view a screen needs. inflate and bind pass this layout id
 * and the default binding component to ViewDataBinding, which returns the binding for that layout.
 */
package com.fq.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

/**
 * Holds the views of activity_icp_info that the screen uses.
 */
public abstract class ActivityIcpInfoBinding extends ViewDataBinding {
  /**
   * The view with id icp_number_text, set by the binding constructor.
   */
  @NonNull
  public final TextView icpNumberText;

  protected ActivityIcpInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView icpNumberText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icpNumberText = icpNumberText;
  }

  @NonNull
  public static ActivityIcpInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityIcpInfoBinding>inflateInternal(inflater, R.layout.activity_icp_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIcpInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the root.
    return ViewDataBinding.<ActivityIcpInfoBinding>inflateInternal(inflater, R.layout.activity_icp_info, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from activity_icp_info instead of inflating a new one.
   */
  public static ActivityIcpInfoBinding bind(@NonNull View view) {
    return (ActivityIcpInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_icp_info);
  }
}
