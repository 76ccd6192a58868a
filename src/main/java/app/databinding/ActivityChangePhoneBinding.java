/*
 * The class declares final fields for the four views of activity_change_phone, plus static
 * factories that inflate or bind that layout through ViewDataBinding with DataBindingUtil's
 * default component. ActivityChangePhoneBindingImpl finds the views and passes them to the
 * protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentContainerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

/**
 * Holds the views of activity_change_phone that the screen uses.
 */
public abstract class ActivityChangePhoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already found by the subclass; this constructor only stores them and passes
   * _localFieldCount on to ViewDataBinding (the Impl passes 0).
   */
  protected ActivityChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton ibBack, FragmentContainerView navHostFragment, RelativeLayout rlTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.navHostFragment = navHostFragment;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id tells the merged mapper which concrete binding to build for this layout.
    return ViewDataBinding.<ActivityChangePhoneBinding>inflateInternal(inflater, R.layout.activity_change_phone, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until it is attached.
    return ViewDataBinding.<ActivityChangePhoneBinding>inflateInternal(inflater, R.layout.activity_change_phone, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChangePhoneBinding bind(@NonNull View view) {
    // The view must come from activity_change_phone, because the result is cast to this type.
    return (ActivityChangePhoneBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_change_phone);
  }
}
