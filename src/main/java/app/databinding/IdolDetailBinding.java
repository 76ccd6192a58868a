/*
 * Declares the thirteen views of fragment_idol_detail and creates bindings for that layout. The
 * views are a ConstraintLayout root, a FrameLayout, seven ImageButtons, two ImageViews and two
 * LinearLayouts. The constructor forwards the binding component, root and observed-field count to
 * ViewDataBinding, then stores each view in a final field in parameter order. Inflate overloads
 * all call inflateInternal with fragment_idol_detail, and bind overloads wrap an existing view.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

public abstract class IdolDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flIdol;

  @NonNull
  public final ImageButton ibPet;

  @NonNull
  public final ImageButton ibRoom;

  @NonNull
  public final ImageButton ibShowDesk;

  @NonNull
  public final ImageButton ibShowDeskSwitch;

  @NonNull
  public final ImageButton ibStore;

  @NonNull
  public final ImageButton ibVoice;

  @NonNull
  public final ImageButton ibVoiceSwitch;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llShowDesk;

  @NonNull
  public final LinearLayout llVoice;

  /**
   * Arguments are taken by position in alphabetical field order. Passing them in another order
   * would put views into the wrong fields without a compile error wherever types coincide, as
   * among the seven ImageButtons.
   */
  public IdolDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, FrameLayout flIdol, ImageButton ibPet, ImageButton ibRoom,
      ImageButton ibShowDesk, ImageButton ibShowDeskSwitch, ImageButton ibStore, ImageButton ibVoice,
      ImageButton ibVoiceSwitch, ImageView ivBg, ImageView ivVip, LinearLayout llShowDesk,
      LinearLayout llVoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.flIdol = flIdol;
    this.ibPet = ibPet;
    this.ibRoom = ibRoom;
    this.ibShowDesk = ibShowDesk;
    this.ibShowDeskSwitch = ibShowDeskSwitch;
    this.ibStore = ibStore;
    this.ibVoice = ibVoice;
    this.ibVoiceSwitch = ibVoiceSwitch;
    this.ivBg = ivBg;
    this.ivVip = ivVip;
    this.llShowDesk = llShowDesk;
    this.llVoice = llVoice;
  }

  @NonNull
  public static IdolDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so the result matches the deprecated overload called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdolDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IdolDetailBinding>inflateInternal(inflater, R.layout.fragment_idol_detail, root, attachToRoot, component);
  }

  @NonNull
  public static IdolDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdolDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree is not attached anywhere.
    return ViewDataBinding.<IdolDetailBinding>inflateInternal(inflater, R.layout.fragment_idol_detail, null, false, component);
  }

  public static IdolDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IdolDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to come from fragment_idol_detail.
    return (IdolDetailBinding)bind(component, view, R.layout.fragment_idol_detail);
  }
}
