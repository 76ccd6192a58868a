/*
 * The class gives typed access to the splash layout's four views, plus inflate and bind factories
 * that go through ViewDataBinding with DataBindingUtil's default component. The fields are final
 * and set once, by the protected constructor, which a subclass calls with the views it has found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

/**
 * Views of the splash screen (activity_splash): the root splashMain, the ad container, the skip
 * button and the bottom logo bar.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final TextView skipView;

  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final RelativeLayout splashMain;

  /**
   * Views are taken in the fields' alphabetical order, not the layout's order, so a subclass must
   * pass them in exactly this sequence.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomView, TextView skipView, FrameLayout splashContainer,
      RelativeLayout splashMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.skipView = skipView;
    this.splashContainer = splashContainer;
    this.splashMain = splashMain;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to root, and the binding is returned
    // all the same.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params come into effect only once it is added to a
    // container.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    // The view must have been inflated from activity_splash for this cast to hold.
    return (ActivitySplashBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_splash);
  }
}
