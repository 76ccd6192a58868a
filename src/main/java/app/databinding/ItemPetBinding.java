/*
 * Declares the abstract binding for the item_pet layout: a ConstraintLayout kept in a field named
 * root, four ImageViews and a TextView. The root field is a separate constructor argument from
 * _root, so the subclass decides which view goes in it. The static methods bind an inflated view
 * or inflate the layout. The short overloads fill in DataBindingUtil's default component and call
 * deprecated overloads, which run the base bind or inflate with item_pet's layout id and cast the
 * result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

public abstract class ItemPetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView freeLabel;

  @NonNull
  public final ImageView petImage;

  @NonNull
  public final ImageView petBackground;

  @NonNull
  public final ImageView petLabel;

  @NonNull
  public final TextView petNameText;

  public ItemPetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ImageView freeLabel, ImageView petImage, ImageView petBackground,
      ImageView petLabel, TextView petNameText) {
    // _root goes to the base class, and the root parameter fills this class's own root field
    // afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.freeLabel = freeLabel;
    this.petImage = petImage;
    this.petBackground = petBackground;
    this.petLabel = petLabel;
    this.petNameText = petNameText;
  }

  public static ItemPetBinding bindPetItemView(@NonNull View view) {
    // Forwards with the default component to the deprecated bindPetItem.
    return bindPetItem(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPetBinding bindPetItem(@NonNull View view, @Nullable Object bindingComponent) {
    // A view from a different layout yields a different binding type, and the cast then throws
    // ClassCastException.
    return (ItemPetBinding)bind(bindingComponent, view, R.layout.item_pet);
  }

  @NonNull
  public static ItemPetBinding inflatePetItem(@NonNull LayoutInflater inflater) {
    return inflatePetItem(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPetBinding inflatePetItem(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root is the ViewGroup parent and is unrelated to the root field, which static methods
    // cannot reach.
    return inflatePetItem(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPetBinding inflatePetItem(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated item is added to root, and root also supplies layout
    // parameters.
    return (ItemPetBinding)inflateInternal(inflater, R.layout.item_pet, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemPetBinding inflatePetItem(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attaching, leaving the caller to add the view, for example a
    // RecyclerView adapter that attaches it later.
    return (ItemPetBinding)inflateInternal(inflater, R.layout.item_pet, null, false, bindingComponent);
  }
}
