/*
 * Holds typed references to the search screen's views and offers static factories that inflate its
 * layout, or wrap a view already inflated from it, and return the binding. The short overloads
 * fetch the default component from DataBindingUtil and forward to the deprecated overloads. Those
 * overloads do the work through ViewDataBinding, always naming the activity_search layout. A
 * subclass supplies the views through the constructor, which stores each one in a final field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.fq.wallpaper.R;

public abstract class SearchActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final ImageView clearImageview;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final EditText searchEdittext;

  public SearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelBtn, ImageView clearImageview, FragmentContainerView navHostFragment,
      RelativeLayout rlTopBar, EditText searchEdittext) {
    // _localFieldCount goes to the base class unchanged; the view arguments must be non-null to
    // honour the @NonNull fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.clearImageview = clearImageview;
    this.navHostFragment = navHostFragment;
    this.rlTopBar = rlTopBar;
    this.searchEdittext = searchEdittext;
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // Inflates with no parent and attachToRoot false, so layout parameters declared on the
    // layout's root element are not applied and the view is not attached anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, null, false, dataBindingComponent);
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, dataBindingComponent);
  }

  public static SearchActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchActivityBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // Looks the binding up by this layout's id and casts it, so the view passed in must come from
    // activity_search.
    return (SearchActivityBinding)ViewDataBinding.bind(dataBindingComponent, view, R.layout.activity_search);
  }
}
