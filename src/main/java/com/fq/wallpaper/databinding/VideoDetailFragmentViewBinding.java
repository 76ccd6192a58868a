/*
 * Declares the typed handle for the video-detail fragment layout, whose only identified view is a
 * ViewPager2, along with the static factories that produce it. The inflate overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads. Those
 * overloads inflate R.layout.video_detail_fragment_view through ViewDataBinding, while bind wraps
 * a view already inflated from that layout.
 */
package com.fq.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fq.wallpaper.R;

public abstract class VideoDetailFragmentViewBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The pager arrives already located by the subclass, and _localFieldCount tells the base how
   * many observable fields to track.
   */
  public VideoDetailFragmentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static VideoDetailFragmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded unchanged; when it is true, the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoDetailFragmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoDetailFragmentViewBinding>inflateInternal(inflater, R.layout.video_detail_fragment_view, root, attachToRoot, component);
  }

  @NonNull
  public static VideoDetailFragmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoDetailFragmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root's layout_ attributes are not resolved against any
    // parent, and the caller must attach the returned view itself.
    return ViewDataBinding.<VideoDetailFragmentViewBinding>inflateInternal(inflater, R.layout.video_detail_fragment_view, null, false, component);
  }

  public static VideoDetailFragmentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoDetailFragmentViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is to this abstract type; the concrete object comes from the binding lookup for
    // this layout id.
    return (VideoDetailFragmentViewBinding)bind(component, view, R.layout.video_detail_fragment_view);
  }
}
