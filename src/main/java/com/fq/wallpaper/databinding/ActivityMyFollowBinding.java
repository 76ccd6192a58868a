/*
 * Typed access to the activity_my_follow views a screen needs: the back icon, the tab strip and
 * the pager. inflate and bind pass this layout id and the default binding component to
 * ViewDataBinding, which returns the binding for that layout.
 */
package com.fq.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

/**
 * Holds the views of activity_my_follow that the screen uses.
 */
public abstract class ActivityMyFollowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * Nothing here links the tabs to viewPager, so pairing the two is up to the code that uses the
   * binding.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  protected ActivityMyFollowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMyFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMyFollowBinding>inflateInternal(inflater, R.layout.activity_my_follow, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityMyFollowBinding>inflateInternal(inflater, R.layout.activity_my_follow, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from activity_my_follow instead of inflating a new one.
   */
  public static ActivityMyFollowBinding bind(@NonNull View view) {
    return (ActivityMyFollowBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_my_follow);
  }
}
