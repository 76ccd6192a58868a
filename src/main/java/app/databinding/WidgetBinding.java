/*
 * Holds the widget screen's views: a top background image, a refreshable list, a tab bar and three
 * text labels. Static factories inflate fragment_widget or bind a view already inflated from it.
 * Each short overload fetches the default component from DataBindingUtil and forwards to a
 * deprecated overload, which does the work through ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fq.wallpaper.R;
import com.google.android.material.tabs.TabLayout;

public abstract class WidgetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvMyWidget;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTutorial;

  /**
   * rv and srl become recyclerView and swipeRefresh. tvMyWidget, tvTitle and tvTutorial are all
   * TextViews, so the compiler does not catch a swapped argument among them.
   */
  public WidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTopBg, RecyclerView rv, SwipeRefreshLayout srl,
      TabLayout tabLayout, TextView tvMyWidget, TextView tvTitle, TextView tvTutorial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopBg = ivTopBg;
    this.recyclerView = rv;
    this.swipeRefresh = srl;
    this.tabLayout = tabLayout;
    this.tvMyWidget = tvMyWidget;
    this.tvTitle = tvTitle;
    this.tvTutorial = tvTutorial;
  }

  @NonNull
  public static WidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // Inflates with no parent, so the root element's layout parameters are dropped and the view is
    // returned unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_widget, null, false, dataBindingComponent);
  }

  @NonNull
  public static WidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_widget, root, attachToRoot, dataBindingComponent);
  }

  public static WidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
    // Looks the binding up by the fragment_widget layout id and casts it, so the view has to come
    // from fragment_widget.
    return (WidgetBinding)ViewDataBinding.bind(dataBindingComponent, view, R.layout.fragment_widget);
  }
}
