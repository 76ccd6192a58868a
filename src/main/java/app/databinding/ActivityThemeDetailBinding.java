/*
 * Declares the abstract binding for the activity_theme_detail layout, with six final view fields:
 * a ConstraintLayout bar, a FrameLayout container, two ImageButtons, an ImageView and a TextView.
 * A concrete subclass maps the layout and supplies these views through the constructor. The static
 * helpers either bind a view that is already inflated or inflate the layout. The overloads without
 * a component fill in DataBindingUtil's default component. The deprecated overloads that take a
 * component make the actual bind or inflate call and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

public abstract class ActivityThemeDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final ImageView tutorialImage;

  @NonNull
  public final TextView titleText;

  public ActivityThemeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout topBar, FrameLayout container, ImageButton backButton, ImageButton menuButton,
      ImageView tutorialImage, TextView titleText) {
    // _localFieldCount tells the base class how many observable fields it tracks for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.container = container;
    this.backButton = backButton;
    this.menuButton = menuButton;
    this.tutorialImage = tutorialImage;
    this.titleText = titleText;
  }

  public static ActivityThemeDetailBinding bindThemeDetailView(@NonNull View view) {
    // Supplies DataBindingUtil's default component, so callers need not pass one.
    return bindThemeDetail(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThemeDetailBinding bindThemeDetail(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the binding created for the view is not of this type.
    return (ActivityThemeDetailBinding)bind(bindingComponent, view, R.layout.activity_theme_detail);
  }

  @NonNull
  public static ActivityThemeDetailBinding inflateThemeDetail(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, so the layout is inflated with no parent and is not
    // attached.
    return inflateThemeDetail(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityThemeDetailBinding inflateThemeDetail(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateThemeDetail(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityThemeDetailBinding inflateThemeDetail(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root supplies layout parameters, and when attachToRoot is true the inflated tree is also
    // added to it.
    return (ActivityThemeDetailBinding)inflateInternal(inflater, R.layout.activity_theme_detail, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityThemeDetailBinding inflateThemeDetail(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityThemeDetailBinding)inflateInternal(inflater, R.layout.activity_theme_detail, null, false, bindingComponent);
  }

}
