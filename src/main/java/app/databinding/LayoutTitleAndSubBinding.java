/*
 * Binds a layout made of a LinearLayout with a title and a subtitle TextView, giving callers typed
 * fields instead of lookups by id. Static bindView wraps an existing view of layout_title_and_sub
 * and inflateView creates one. Both go through ViewDataBinding with the default component unless
 * the caller gives one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

public abstract class LayoutTitleAndSubBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * llRoot comes before tvSubTitle and tvTitle, and a subclass must hand them over in exactly this
   * order; both text views are TextView, so swapping them compiles but shows each text in the
   * other's place.
   */
  public LayoutTitleAndSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  public static LayoutTitleAndSubBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTitleAndSubBinding bindView(@NonNull View view, @Nullable Object component) {
    // Unlike the inflate paths this creates no views; it only wraps the given tree, which must
    // come from this layout for the cast to hold.
    return (LayoutTitleAndSubBinding)ViewDataBinding.bind(component, view, R.layout.layout_title_and_sub);
  }

  @NonNull
  public static LayoutTitleAndSubBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTitleAndSubBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTitleAndSubBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutTitleAndSubBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_title_and_sub, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutTitleAndSubBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutTitleAndSubBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_title_and_sub, null, false, component);
  }
}
