/*
 * Declares the typed handle for the video-detail layout, which exposes one FrameLayout, along with
 * static factories that inflate or wrap that layout. The overloads without a component argument
 * fill in DataBindingUtil's default component and forward to the deprecated overloads. Those
 * overloads call ViewDataBinding with R.layout.video_detail_layout.
 */
package com.fq.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

public abstract class VideoDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  /**
   * contentFrame is supplied by the subclass after mapping, and because it is final it cannot be
   * reassigned.
   */
  public VideoDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
  }

  @NonNull
  public static VideoDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoDetailLayoutBinding>inflateInternal(inflater, R.layout.video_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VideoDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and its layout params are not
    // resolved against a container.
    return ViewDataBinding.<VideoDetailLayoutBinding>inflateInternal(inflater, R.layout.video_detail_layout, null, false, component);
  }

  public static VideoDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout and casts the result to this type.
    return (VideoDetailLayoutBinding)bind(component, view, R.layout.video_detail_layout);
  }
}
