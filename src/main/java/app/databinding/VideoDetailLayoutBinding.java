/*
 * Wraps the video_detail_layout layout, whose single referenced view is a FrameLayout container.
 * Static factories inflate the layout detached or against a parent, or bind an existing tree. All
 * of them end in ViewDataBinding with this layout id, and the returned object is the concrete
 * subclass. Overloads without a component fall back to DataBindingUtil's default component.
 */
package app.databinding;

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
  /**
   * A FrameLayout stacks its children, so content is added to it at run time rather than bound
   * here.
   */
  @NonNull
  public final FrameLayout frameContent;

  public VideoDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContent = frameContent;
  }

  @NonNull
  public static VideoDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false leave the root detached, with no parent layout params.
    return (VideoDetailLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.video_detail_layout, null, false, component);
  }

  @NonNull
  public static VideoDetailLayoutBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRoot(inflater,root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoDetailLayoutBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and receives the tree only when attachToRoot is true.
    return (VideoDetailLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.video_detail_layout, root, attachToRoot, component);
  }

  public static VideoDetailLayoutBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoDetailLayoutBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view inflated from video_detail_layout, because the lookup uses that layout
    // id before the cast.
    return (VideoDetailLayoutBinding)bind(component, view, R.layout.video_detail_layout);
  }
}
