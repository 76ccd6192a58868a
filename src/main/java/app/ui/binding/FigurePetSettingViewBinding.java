/*
 * Holds typed references to the views of figure_pet_setting_view: cancel and OK buttons, a size
 * seek bar, a transparency seek bar, a tips text and the root LinearLayout. Instances come from
 * binding an inflated view or from inflating the layout. Each route reaches the library's bind or
 * inflateInternal with R.layout.figure_pet_setting_view before casting the result to this type.
 * Overloads without a component pass DataBindingUtil's default one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welratec.pet.R;

public abstract class FigurePetSettingViewBinding extends ViewDataBinding {
  @NonNull
  public final Button petCancelButton;

  @NonNull
  public final Button petOkButton;

  @NonNull
  public final SeekBar petSizeSeekBar;

  @NonNull
  public final SeekBar petTransparencySeekBar;

  @NonNull
  public final TextView tipsView;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The subclass follows this parameter order (buttons, seek bars, tips, root) when it pulls views
   * out of its bindings array. Each field is assigned once.
   */
  public FigurePetSettingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button petCancelButton, Button petOkButton, SeekBar petSizeSeekBar,
      SeekBar petTransparencySeekBar, TextView tipsView, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.petCancelButton = petCancelButton;
    this.petOkButton = petOkButton;
    this.petSizeSeekBar = petSizeSeekBar;
    this.petTransparencySeekBar = petTransparencySeekBar;
    this.tipsView = tipsView;
    this.rootLayout = rootLayout;
  }

  public static FigurePetSettingViewBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FigurePetSettingViewBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from figure_pet_setting_view.
    return (FigurePetSettingViewBinding)bind(component, view, R.layout.figure_pet_setting_view);
  }

  @NonNull
  public static FigurePetSettingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FigurePetSettingViewBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parentOrNull, boolean findParent) {
    // The parent and the findParent flag reach inflateInternal unchanged, where they set the
    // parent and whether to attach to it.
    return inflateWithParentAndComponent(inflater, parentOrNull, findParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FigurePetSettingViewBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parentOrNull, boolean findParent,
      @Nullable Object component) {
    return (FigurePetSettingViewBinding)inflateInternal(inflater, R.layout.figure_pet_setting_view, parentOrNull, findParent, component);
  }

  @Deprecated
  @NonNull
  public static FigurePetSettingViewBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, the inflated tree stays detached.
    return (FigurePetSettingViewBinding)inflateInternal(inflater, R.layout.figure_pet_setting_view, null, false, component);
  }
}
