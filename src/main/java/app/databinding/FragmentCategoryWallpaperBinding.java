/*
 * Declares the abstract binding for fragment_category_wallpaper: a FrameLayout content area, a
 * RadioGroup with two RadioButtons, and a TabLayout. A concrete subclass finds these views and
 * passes them to the constructor in alphabetical order of the field names. The static methods bind
 * an inflated view or inflate the layout. The short overloads fill in DataBindingUtil's default
 * component and forward to deprecated overloads, which call the base bind or inflate with this
 * layout id. Every field is final and marked non-null, so a subclass must pass real views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentCategoryWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final RadioButton hotButton;

  @NonNull
  public final RadioButton newButton;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TabLayout tabLayout;

  public FragmentCategoryWallpaperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentFrame, RadioButton hotButton, RadioButton newButton,
      RadioGroup radioGroup, TabLayout tabLayout) {
    // The parameters after _localFieldCount run contentFrame, hotButton, newButton, radioGroup,
    // tabLayout. A subclass that passes views in another order would put the wrong widget in a
    // field, or fail on the implicit casts.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.hotButton = hotButton;
    this.newButton = newButton;
    this.radioGroup = radioGroup;
    this.tabLayout = tabLayout;
  }

  public static FragmentCategoryWallpaperBinding bindCategoryWallpaperView(@NonNull View view) {
    // The only bind entry point without a component, and it always uses the default one.
    return bindCategoryWallpaper(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoryWallpaperBinding bindCategoryWallpaper(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Throws ClassCastException if the binding produced for the view is another type.
    return (FragmentCategoryWallpaperBinding)bind(bindingComponent, view, R.layout.fragment_category_wallpaper);
  }

  @NonNull
  public static FragmentCategoryWallpaperBinding inflateCategoryWallpaper(
      @NonNull LayoutInflater inflater) {
    // Ends up inflating with a null parent and attachToRoot false, through the deprecated
    // two-argument overload.
    return inflateCategoryWallpaper(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCategoryWallpaperBinding inflateCategoryWallpaper(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateCategoryWallpaper(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCategoryWallpaperBinding inflateCategoryWallpaper(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates through the base class with this layout's id. When attachToRoot is true the result
    // is already added to root.
    return (FragmentCategoryWallpaperBinding)inflateInternal(inflater, R.layout.fragment_category_wallpaper, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentCategoryWallpaperBinding inflateCategoryWallpaper(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (FragmentCategoryWallpaperBinding)inflateInternal(inflater, R.layout.fragment_category_wallpaper, null, false, bindingComponent);
  }
}
