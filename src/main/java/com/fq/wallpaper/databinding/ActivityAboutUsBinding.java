/*
 * Abstract binding for the activity_about_us layout that exposes fifteen of its views as final
 * fields, typed as Guideline, ImageView, TextView or plain View. Callers get an instance through
 * the static inflate or bind factories. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload, which asks
 * ViewDataBinding to inflate or bind R.layout.activity_about_us. ActivityAboutUsBindingImpl finds
 * the views and passes them into the constructor.
 */
package com.fq.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineSplit;

  @NonNull
  public final View includedTitle;

  @NonNull
  public final ImageView ivCheckUpdate;

  @NonNull
  public final ImageView ivIcp;

  @NonNull
  public final ImageView ivProxy;

  @NonNull
  public final ImageView ivSlogan;

  @NonNull
  public final ImageView ivSoft;

  @NonNull
  public final TextView proxyText;

  @NonNull
  public final TextView softText;

  @NonNull
  public final TextView checkUpdateText;

  @NonNull
  public final TextView companyText;

  @NonNull
  public final TextView companyNameText;

  @NonNull
  public final TextView currentVersionText;

  @NonNull
  public final TextView icpInfoText;

  @NonNull
  public final View privacyView;

  /**
   * Arguments are positional and stored in the same order, so callers must pass views in exactly
   * this sequence. Several parameter names differ from their fields; for example, proxy lands in
   * proxyText and vPrivacy in privacyView.
   */
  public ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineSplit, View includedTitle, ImageView ivCheckUpdate, ImageView ivIcp,
      ImageView ivProxy, ImageView ivSlogan, ImageView ivSoft, TextView proxy, TextView soft,
      TextView tvCheckUpdate, TextView tvCompany, TextView tvCompanyName, TextView tvCurrentVersion,
      TextView tvIcpInfo, View vPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineSplit = guidelineSplit;
    this.includedTitle = includedTitle;
    this.ivCheckUpdate = ivCheckUpdate;
    this.ivIcp = ivIcp;
    this.ivProxy = ivProxy;
    this.ivSlogan = ivSlogan;
    this.ivSoft = ivSoft;
    this.proxyText = proxy;
    this.softText = soft;
    this.checkUpdateText = tvCheckUpdate;
    this.companyText = tvCompany;
    this.companyNameText = tvCompanyName;
    this.currentVersionText = tvCurrentVersion;
    this.icpInfoText = tvIcpInfo;
    this.privacyView = vPrivacy;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding for the new view tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, which leaves the caller to add
    // binding.getRoot() to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from activity_about_us instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
