/*
 * Declares the abstract binding for fragment_search_result, which holds a TabLayout and a
 * ViewPager2 in final, non-null fields. A concrete subclass supplies both views through the
 * constructor once the layout is mapped. The static helpers cover two cases, wrapping an inflated
 * view with bind or creating the layout with inflate. Overloads without a component add
 * DataBindingUtil's default component and forward to deprecated overloads. Those overloads pass
 * this layout's id to the base ViewDataBinding methods and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fq.wallpaper.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager2 viewPager) {
    // _localFieldCount sizes the base class's tracking of observable fields and must be set before
    // the view fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public static FragmentSearchResultBinding bindSearchResultView(@NonNull View view) {
    // Uses the default component, so bind behaves the same as in the deprecated overload given
    // that component.
    return bindSearchResult(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchResultBinding bindSearchResult(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the view was inflated from a layout whose binding is
    // another class.
    return (FragmentSearchResultBinding)bind(bindingComponent, view, R.layout.fragment_search_result);
  }

  @NonNull
  public static FragmentSearchResultBinding inflateSearchResult(@NonNull LayoutInflater inflater) {
    // Delegates with the default component. The path ends with a null parent and attachToRoot
    // false.
    return inflateSearchResult(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchResultBinding inflateSearchResult(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateSearchResult(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchResultBinding inflateSearchResult(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Passes parent and attach flag straight to the base inflate along with this layout's id.
    return (FragmentSearchResultBinding)inflateInternal(inflater, R.layout.fragment_search_result, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentSearchResultBinding inflateSearchResult(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Returns a detached tree without parent layout parameters.
    return (FragmentSearchResultBinding)inflateInternal(inflater, R.layout.fragment_search_result, null, false, bindingComponent);
  }
}
