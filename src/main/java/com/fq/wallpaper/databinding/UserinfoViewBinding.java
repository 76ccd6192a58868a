/*
 * Gives typed access to twenty-eight views of the userinfo_view resource, held in final non-null
 * fields that the constructor fills from views a subclass has already located and cast. The fields
 * include a CoordinatorLayout, an AppBarLayout, a CollapsingToolbarLayout, a TabLayout, a
 * ViewPager2, a ConstraintLayout Group and Guideline, and several ImageView, TextView,
 * MultiFormatTextView and plain View fields. Callers obtain an instance by inflating userinfo_view
 * with an inflate overload or by wrapping an existing view with bind. All of them reach
 * ViewDataBinding with R.layout.userinfo_view and use DataBindingUtil's default component when
 * none is passed.
 */
package com.fq.wallpaper.databinding;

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

public abstract class UserinfoViewBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final Button btOpenVip;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final CollapsingToolbarLayout collapsingLayout;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    /**
     * A Guideline draws nothing; it only positions views constrained to it, so changing its
     * position through this field moves all of them.
     */
    @NonNull
    public final Guideline glMiddle;

    /**
     * A ConstraintLayout Group applies its own visibility to every view it references, so setting
     * the visibility of a member view directly can be overridden by the group.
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

    /**
     * The binding does not link this TabLayout to viewPager; any pairing of tabs with pages must
     * be set up by the caller, and the ViewPager2 shows no pages until it has an adapter.
     */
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

    /**
     * vCheckIn, like vInviteFriend and vStatusBarMask, is typed as a plain View, so only View
     * methods are available without a cast.
     */
    @NonNull
    public final View vCheckIn;

    @NonNull
    public final View vInviteFriend;

    @NonNull
    public final View vStatusBarMask;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * There are twenty-eight view parameters in alphabetical field order, and many share the
     * ImageView or TextView type, so a misplaced argument compiles and binds the wrong view. The
     * three leading arguments pass unchanged to ViewDataBinding.
     */
    public UserinfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, Button btOpenVip, ConstraintLayout clTop,
            CollapsingToolbarLayout collapsingLayout, CoordinatorLayout coordinatorLayout,
            Guideline glMiddle, Group groupLoginInfo, ImageView ivCheckIn, ImageView ivHeadImage,
            ImageView ivInviteFriend, ImageView ivOpenVip, ImageView ivSettings,
            ImageView ivVipStatus, MultiFormatTextView mftvFans, MultiFormatTextView mftvFollow,
            MultiFormatTextView mftvGoldenLeaf, TabLayout tabLayout, TextView tvCheckIn,
            TextView tvCheckInTips, TextView tvInviteFriend, TextView tvInviteFriendTips,
            TextView tvUserId, TextView tvUsername, TextView tvVipDesc, View vCheckIn,
            View vInviteFriend, View vStatusBarMask, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btOpenVip = btOpenVip;
        this.clTop = clTop;
        this.collapsingLayout = collapsingLayout;
        this.coordinatorLayout = coordinatorLayout;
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
        this.viewPager = viewPager;
    }

    @NonNull
    public static UserinfoViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the returned binding wraps the inflated tree
        // whether or not it is attached to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserinfoViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UserinfoViewBinding>inflateInternal(inflater, R.layout.userinfo_view, root, attachToRoot, component);
    }

    @NonNull
    public static UserinfoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserinfoViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent leaves the inflated root detached and without parent layout params.
        return ViewDataBinding.<UserinfoViewBinding>inflateInternal(inflater, R.layout.userinfo_view, null, false, component);
    }

    public static UserinfoViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserinfoViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view coming from userinfo_view, since that layout id selects the
        // binding class.
        return (UserinfoViewBinding)bind(component, view, R.layout.userinfo_view);
    }
}
