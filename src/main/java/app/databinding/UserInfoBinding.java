/*
 * Gives typed, non-null access to the views of the userinfo_view layout, and creates or attaches
 * that layout through the data binding library. The short inflate and bind overloads add
 * DataBindingUtil's default component and pass the call to the deprecated overloads. Those call
 * inflateInternal or ViewDataBinding.bind with R.layout.userinfo_view. Since the class is
 * abstract, the result is a concrete subclass whose constructor hands every view to this
 * constructor. The views are stored in public final fields that are set once during construction.
 * They can be read as soon as inflate or bind returns.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fq.wallpaper.R;
import com.fq.wallpaper.view.MultiFormatTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class UserInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btOpenVip;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final CoordinatorLayout corrdinatorLayout;

  /**
   * A Guideline is an invisible anchor that other constraints attach to, not visible content;
   * moving it shifts every view constrained to it.
   */
  @NonNull
  public final Guideline glMiddle;

  /**
   * A ConstraintLayout Group: a visibility change on it applies to every view it references, so
   * several views can be shown or hidden with one call.
   */
  @NonNull
  public final Group groupLoginInfo;

  @NonNull
  public final ImageView ivCheckIn;

  @NonNull
  public final ImageView ivHeadImage;

  @NonNull
  public final ImageView ivInviteFriend;

  @NonNull
  public final ImageView ivOpenVip;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ImageView ivVipStatus;

  @NonNull
  public final MultiFormatTextView mftvFans;

  @NonNull
  public final MultiFormatTextView mftvFollow;

  @NonNull
  public final MultiFormatTextView mftvGoldenLeaf;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCheckIn;

  @NonNull
  public final TextView tvCheckInTips;

  @NonNull
  public final TextView tvInviteFriend;

  @NonNull
  public final TextView tvInviteFriendTips;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvVipDesc;

  @NonNull
  public final View vCheckIn;

  @NonNull
  public final View vInviteFriend;

  @NonNull
  public final View vStatusBarMask;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Views are assigned to fields by position, so a subclass must pass them in exactly this order.
   * Swapping two of the same type, such as two ImageViews, would still compile but bind the wrong
   * view. The first three arguments go unchanged to ViewDataBinding.
   */
  public UserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Button btOpenVip, ConstraintLayout clTop,
      CollapsingToolbarLayout collapsingLayout, CoordinatorLayout corrdinatorLayout,
      Guideline glMiddle, Group groupLoginInfo, ImageView ivCheckIn, ImageView ivHeadImage,
      ImageView ivInviteFriend, ImageView ivOpenVip, ImageView ivSettings, ImageView ivVipStatus,
      MultiFormatTextView mftvFans, MultiFormatTextView mftvFollow,
      MultiFormatTextView mftvGoldenLeaf, TabLayout tabLayout, TextView tvCheckIn,
      TextView tvCheckInTips, TextView tvInviteFriend, TextView tvInviteFriendTips,
      TextView tvUserId, TextView tvUsername, TextView tvVipDesc, View vCheckIn,
      View vInviteFriend, View vStatusBarMask, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btOpenVip = btOpenVip;
    this.clTop = clTop;
    this.collapsingLayout = collapsingLayout;
    this.corrdinatorLayout = corrdinatorLayout;
    this.glMiddle = glMiddle;
    this.groupLoginInfo = groupLoginInfo;
    this.ivCheckIn = ivCheckIn;
    this.ivHeadImage = ivHeadImage;
    this.ivInviteFriend = ivInviteFriend;
    this.ivOpenVip = ivOpenVip;
    this.ivSettings = ivSettings;
    this.ivVipStatus = ivVipStatus;
    this.mftvFans = mftvFans;
    this.mftvFollow = mftvFollow;
    this.mftvGoldenLeaf = mftvGoldenLeaf;
    this.tabLayout = tabLayout;
    this.tvCheckIn = tvCheckIn;
    this.tvCheckInTips = tvCheckInTips;
    this.tvInviteFriend = tvInviteFriend;
    this.tvInviteFriendTips = tvInviteFriendTips;
    this.tvUserId = tvUserId;
    this.tvUsername = tvUsername;
    this.tvVipDesc = tvVipDesc;
    this.vCheckIn = vCheckIn;
    this.vInviteFriend = vInviteFriend;
    this.vStatusBarMask = vStatusBarMask;
    this.vp = vp;
  }

  @NonNull
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so the caller chooses only the parent and whether to attach;
    // with attachToRoot false, the parent only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserInfoBinding>inflateInternal(inflater, R.layout.userinfo_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false, so the caller must
    // add the returned root view to a hierarchy itself.
    return ViewDataBinding.<UserInfoBinding>inflateInternal(inflater, R.layout.userinfo_view, null, false, component);
  }

  public static UserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of userinfo_view, because bind looks up the
    // binding by that layout id.
    return (UserInfoBinding)bind(component, view, R.layout.userinfo_view);
  }
}
