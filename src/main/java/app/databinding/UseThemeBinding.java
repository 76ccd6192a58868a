/*
 * Holds final references to the ten views of the activity_use_theme layout that a concrete
 * subclass passes in, among them a ViewPager2 paired with its indicator. The static factories
 * either inflate that layout or bind a view that is already inflated. The plain factories fill in
 * the default component and forward to the deprecated variants, which let ViewDataBinding do the
 * work and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fq.wallpaper.R;
import com.fq.wallpaper.view.viewpager.indicator.SimpleIndicatorView;

public abstract class UseThemeBinding extends ViewDataBinding {

    @NonNull
    public final Button useButton;
    @NonNull
    public final ConstraintLayout topBar;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ImageButton questionButton;
    @NonNull
    public final ImageView tutorialImage;
    @NonNull
    public final TextView selectAllView;
    @NonNull
    public final TextView stepView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final SimpleIndicatorView indicatorView;
    @NonNull
    public final ViewPager2 pager;


    /**
     * The views are stored exactly in parameter order. A caller that swaps two arguments of the
     * same type, such as the back and question ImageButtons or any of the three TextViews, gets
     * fields pointing at the wrong views with no error.
     */
    public UseThemeBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btUse, ConstraintLayout clTopBar, ImageButton ibBack, ImageButton ibQuestion, ImageView ivTutorial, TextView tvSelectAll, TextView tvStep, TextView tvTitle, SimpleIndicatorView vIndicator, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.useButton = btUse;
        this.topBar = clTopBar;
        this.backButton = ibBack;
        this.questionButton = ibQuestion;
        this.tutorialImage = ivTutorial;
        this.selectAllView = tvSelectAll;
        this.stepView = tvStep;
        this.titleView = tvTitle;
        this.indicatorView = vIndicator;
        this.pager = viewPager;
    }

    @NonNull
    public static UseThemeBinding inflate(@NonNull LayoutInflater inflater) {

        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UseThemeBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UseThemeBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UseThemeBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (UseThemeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_use_theme, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static UseThemeBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the root unattached, and LayoutInflater
        // then drops the root's XML layout params; use inflateWithRoot when those params matter.
        return (UseThemeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_use_theme, null, false, component);
    }

    @Deprecated
    public static UseThemeBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_use_theme.
        return (UseThemeBinding) ViewDataBinding.bind(component, view, R.layout.activity_use_theme);
    }
}
