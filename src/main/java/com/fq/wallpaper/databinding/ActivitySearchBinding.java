/*
 * Exposes the five views of activity_search that code uses by field: the top bar, the search box,
 * the clear icon, the cancel text and the fragment container. Static factories either inflate the
 * layout or bind an inflated view, always through the default binding component. That component
 * yields the concrete subclass, which supplies the views to the protected constructor.
 */
package com.fq.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentContainerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

/**
 * Holds the views of activity_search that the screen uses.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ImageView clearImageView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final RelativeLayout topBarLayout;

  /**
   * Parameters follow field-name order, not layout order: the subclass passes cancelButton from
   * slot 4 and topBarLayout from slot 1.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelButton, ImageView clearImageView, FragmentContainerView navHostFragment, EditText searchEditText, RelativeLayout topBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.clearImageView = clearImageView;
    this.navHostFragment = navHostFragment;
    this.searchEditText = searchEditText;
    this.topBarLayout = topBarLayout;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached; the caller places the returned root.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return (ActivitySearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_search);
  }
}
