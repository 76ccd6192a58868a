/*
 * Binds the layout_user_status layout to typed fields for an avatar, a VIP flag image, a status
 * button, a list, a name label and the root ConstraintLayout. A concrete subclass locates these
 * views and hands them to the constructor once, after which the fields are final. All inflate
 * overloads end in ViewDataBinding.inflateInternal with this layout id, and bind wraps an existing
 * view; the overloads without a component argument use DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fq.wallpaper.R;

public abstract class LayoutUserStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView petList;

  @NonNull
  public final TextView petSelectName;

  @NonNull
  public final Button statusButton;

  @NonNull
  public final ImageView vipFlagImage;

  /**
   * Parameter order is btnStatus, clRoot, ivAvatar, ivVipFlag, recycleView, tvPetSelectName, which
   * differs from the field declaration order. Any subclass must pass views positionally in exactly
   * this sequence, or the two ImageView arguments could be swapped unnoticed.
   */
  public LayoutUserStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStatus, ConstraintLayout clRoot, ImageView ivAvatar, ImageView ivVipFlag,
      RecyclerView recycleView, TextView tvPetSelectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusButton = btnStatus;
    this.rootLayout = clRoot;
    this.avatarImage = ivAvatar;
    this.vipFlagImage = ivVipFlag;
    this.petList = recycleView;
    this.petSelectName = tvPetSelectName;
  }

  @NonNull
  public static LayoutUserStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the deprecated two-argument overload, which supplies a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutUserStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is forwarded as given; with attachToRoot true the root is added to it during
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUserStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUserStatusBinding>inflateInternal(inflater, R.layout.layout_user_status, root, attachToRoot, component);  }

  @Deprecated
  @NonNull
  public static LayoutUserStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutUserStatusBinding>inflateInternal(inflater, R.layout.layout_user_status, null, false, component);  }

  public static LayoutUserStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from layout_user_status.
    return (LayoutUserStatusBinding) ViewDataBinding.bind(component, view, R.layout.layout_user_status);
  }
}
