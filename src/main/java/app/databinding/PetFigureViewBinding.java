/*
 * Abstract binding for the figure_pet_view layout, holding a ConstraintLayout detail area,
 * background and pet ImageViews, and nickname and tips TextViews. The constructor copies the five
 * views into final fields in parameter order. The static inflate and bind overloads go through inflateInternal
 * or bind with that layout id and cast the result to this type. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), so a component set there applies to them too.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PetFigureViewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout detailLayout;
  @NonNull
  public final android.widget.ImageView backgroundImage;
  @NonNull
  public final android.widget.ImageView petImage;
  @NonNull
  public final android.widget.TextView nicknameText;
  @NonNull
  public final android.widget.TextView tipsText;

  /**
   * ivBg and ivPet share a type, so only their position decides which field each fills: the first
   * ImageView becomes backgroundImage and the second petImage, and the two TextViews map to
   * nicknameText and then tipsText.
   */
  public PetFigureViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout detailView,
      ImageView ivBg, ImageView ivPet, TextView nickname, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    detailLayout = detailView;
    backgroundImage = ivBg;
    petImage = ivPet;
    nicknameText = nickname;
    tipsText = tvTips;
  }

  // methods
  @NonNull
  public static PetFigureViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static PetFigureViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false as the parent and the attach flag.
    return (PetFigureViewBinding) ViewDataBinding.inflateInternal(inflater, com.fq.wallpaper.R.layout.figure_pet_view, null, false, component);
  }
  @NonNull
  public static PetFigureViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static PetFigureViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PetFigureViewBinding) ViewDataBinding.inflateInternal(inflater, com.fq.wallpaper.R.layout.figure_pet_view, root, attachToRoot, component);
  }
  public static PetFigureViewBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Marked deprecated; the one-argument bind supplies the default component instead.
   */
  @Deprecated
  public static PetFigureViewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    return (PetFigureViewBinding) ViewDataBinding.bind(component, view, com.fq.wallpaper.R.layout.figure_pet_view);
  }
}
