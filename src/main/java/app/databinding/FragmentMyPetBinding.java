/*
 * Declares the abstract binding for fragment_my_pet, which holds a RecyclerView and a
 * SwipeRefreshLayout in final fields. A concrete subclass resolves both views and passes them to
 * the constructor, list first. The static helpers bind a view that is already inflated or inflate
 * the layout. The short overloads add DataBindingUtil's default component and forward to
 * deprecated overloads, which call the base bind or inflate method with this layout's id and cast
 * the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fq.wallpaper.R;

public abstract class FragmentMyPetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  public FragmentMyPetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeLayout) {
    // Hands the component, root and observed-field count to the base class before the two view
    // fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
  }

  public static FragmentMyPetBinding bindMyPetView(@NonNull View view) {
    // Forwards to the deprecated overload with the default component.
    return bindMyPet(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyPetBinding bindMyPet(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Layout id fragment_my_pet selects which binding the base bind creates, and the cast fails if
    // that is not this type.
    return (FragmentMyPetBinding)bind(bindingComponent, view, R.layout.fragment_my_pet);
  }

  @NonNull
  public static FragmentMyPetBinding inflateMyPet(@NonNull LayoutInflater inflater) {
    return inflateMyPet(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyPetBinding inflateMyPet(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflateMyPet(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyPetBinding inflateMyPet(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentMyPetBinding)inflateInternal(inflater, R.layout.fragment_my_pet, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentMyPetBinding inflateMyPet(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attaching: the caller must add the returned root to a view tree itself.
    return (FragmentMyPetBinding)inflateInternal(inflater, R.layout.fragment_my_pet, null, false, bindingComponent);
  }
}
