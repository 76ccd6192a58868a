/*
 * Keeps typed references to the six views of the fragment_vip_guide layout: a ConstraintLayout,
 * four ImageViews and a LockableNestedScrollView. Callers get an instance through inflate,
 * inflateAttached or bind; each overload without a component resolves DataBindingUtil's default
 * component and forwards to the deprecated overload, which passes R.layout.fragment_vip_guide to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;
import com.fq.wallpaper.view.LockableNestedScrollView;

public abstract class FragmentVipGuideBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivVipType;

  @NonNull
  public final LockableNestedScrollView scrollView;

  /**
   * Subclasses must pass views in this order; the last parameter is named sv but is stored in
   * scrollView.
   */
  public FragmentVipGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivClose, ImageView ivCover, ImageView ivTop,
      ImageView ivVipType, LockableNestedScrollView sv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.ivTop = ivTop;
    this.ivVipType = ivVipType;
    this.scrollView = sv;
  }

  @NonNull
  public static FragmentVipGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVipGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false keeps the inflated root unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vip_guide, null, false, component);
  }

  @NonNull
  public static FragmentVipGuideBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateAttached(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVipGuideBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root leaves attachToRoot without effect, so the view is not added anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vip_guide, root, attachToRoot, component);
  }

  public static FragmentVipGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing fragment_vip_guide hierarchy instead of inflating a new one.
    return (FragmentVipGuideBinding) ViewDataBinding.bind(component, view, R.layout.fragment_vip_guide);
  }
}
