/*
 * Declares the views of fragment_pet and supplies factories for a binding of that layout. Among
 * them are a PetDetailView, a LayoutUserStatus, a Guideline, a FrameLayout content area and two
 * ImageButtons under a ConstraintLayout root. The constructor hands _bindingComponent, _root and
 * _localFieldCount to ViewDataBinding, then fills each final field once. All inflate paths go
 * through inflateInternal with fragment_pet, and bind adapts a view already inflated from it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;
import com.fq.wallpaper.module.pet.LayoutUserStatus;
import com.fq.wallpaper.view.pet.PetDetailView;

public abstract class PetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageButton ibShowDesk;

  /**
   * Typed as PetDetailView, so inflating the layout requires that class to be constructible from
   * XML.
   */
  @NonNull
  public final PetDetailView ivPetHome;

  @NonNull
  public final LayoutUserStatus layoutUserStatus;

  /**
   * Both ImageButton parameters share a type, so swapping backBtn and ibShowDesk would still
   * compile.
   */
  public PetFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backBtn, ConstraintLayout clRoot, FrameLayout contentFrame, Guideline guideline,
      ImageButton ibShowDesk, PetDetailView ivPetHome, LayoutUserStatus layoutUserStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.clRoot = clRoot;
    this.contentFrame = contentFrame;
    this.guideline = guideline;
    this.ibShowDesk = ibShowDesk;
    this.ivPetHome = ivPetHome;
    this.layoutUserStatus = layoutUserStatus;
  }

  @NonNull
  public static PetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; the deprecated overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PetFragmentBinding>inflateInternal(inflater, R.layout.fragment_pet, root, attachToRoot, component);
  }

  @NonNull
  public static PetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout attributes can't be turned into LayoutParams, and the tree
    // stays detached.
    return ViewDataBinding.<PetFragmentBinding>inflateInternal(inflater, R.layout.fragment_pet, null, false, component);
  }

  public static PetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PetFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_pet.
    return (PetFragmentBinding)bind(component, view, R.layout.fragment_pet);
  }
}
