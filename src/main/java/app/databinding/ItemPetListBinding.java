/*
 * Binds one row of a pet list to typed fields: a ConstraintLayout container, a type icon, a type
 * name and a nested RecyclerView. Static factories inflate the item layout or wrap an existing row
 * view. Each one passes this fixed layout id to ViewDataBinding, and the shorter overloads supply
 * the default binding component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fq.wallpaper.R;

public abstract class ItemPetListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivType;

  /**
   * Each row holds its own RecyclerView, so every inflated row carries a second list inside it.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvTypeName;

  /**
   * The argument order is container, icon, nested list and name text, and a subclass must pass its
   * views in that order.
   */
  public ItemPetListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivType, RecyclerView recycleView, TextView tvTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivType = ivType;
    this.recycleView = recycleView;
    this.tvTypeName = tvTypeName;
  }

  @NonNull
  public static ItemPetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a row, pass the list as root with attachToRoot false. The row then gets layout
    // parameters from its parent without being added to it, which is what RecyclerView expects.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPetListBinding>inflateInternal(inflater, R.layout.item_pet_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the row's layout parameters are not resolved against any container.
    return ViewDataBinding.<ItemPetListBinding>inflateInternal(inflater, R.layout.item_pet_list, null, false, component);
  }

  public static ItemPetListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPetListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a row inflated from this layout for the cast to hold.
    return (ItemPetListBinding)ViewDataBinding.bind(component, view, R.layout.item_pet_list);
  }
}
