/*
 * Holds typed references to the fifteen views of activity_about_us: text and icon pairs for
 * several rows, a slogan image, a Guideline, a privacy View and an included title view.
 * ActivityAboutUsBindingImpl fills these fields by casting entries of a bindings array. The static
 * factories reach that object through ViewDataBinding with this layout ID. The explicit-component
 * overloads are deprecated, and the others supply DataBindingUtil's default component.
 */
package app.databinding;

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
  public final ImageView checkUpdateImage;

  @NonNull
  public final TextView checkUpdateText;

  @NonNull
  public final TextView companyNameText;

  @NonNull
  public final TextView companyText;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final ImageView icpImage;

  @NonNull
  public final TextView icpInfoText;

  @NonNull
  public final Guideline splitGuideline;

  @NonNull
  public final ImageView proxyImage;

  @NonNull
  public final TextView proxyText;

  @NonNull
  public final View privacyView;

  @NonNull
  public final ImageView sloganImage;

  @NonNull
  public final ImageView softImage;

  @NonNull
  public final TextView softText;

  /**
   * The included title is held as a plain View rather than as a binding type, so its children must
   * be reached through this view.
   */
  @NonNull
  public final View titleInclude;

  /**
   * Fifteen positional parameters come in an order unlike the field order, with runs of same-typed
   * ImageViews and TextViews. The subclass's index-to-parameter casts must line up exactly, or
   * views land in the wrong fields.
   */
  public ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline splitGuideline, View titleInclude, ImageView checkUpdateImage, ImageView icpImage,
      ImageView proxyImage, ImageView sloganImage, ImageView softImage, TextView proxyText,
      TextView softText, TextView checkUpdateText, TextView companyText, TextView companyNameText,
      TextView currentVersionText, TextView icpInfoText, View privacyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splitGuideline = splitGuideline;
    this.titleInclude = titleInclude;
    this.checkUpdateImage = checkUpdateImage;
    this.icpImage = icpImage;
    this.proxyImage = proxyImage;
    this.sloganImage = sloganImage;
    this.softImage = softImage;
    this.proxyText = proxyText;
    this.softText = softText;
    this.checkUpdateText = checkUpdateText;
    this.companyText = companyText;
    this.companyNameText = companyNameText;
    this.versionText = currentVersionText;
    this.icpInfoText = icpInfoText;
    this.privacyView = privacyView;
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells the binding mapper which subclass to build, and
    // ActivityAboutUsBindingImpl is a subclass this cast accepts.
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutUsBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflation path ends here or in inflateWithComponent, and both use the same layout ID.
    return (ActivityAboutUsBinding)inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAboutUsBinding)inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }
}
