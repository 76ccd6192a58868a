package com.fq.common.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.ColorInt;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Edge-to-edge windows: draws the content behind transparent system bars, styles the bar icons,
 * and pads views by the bars' insets so their content stays clear of them.
 */
public class EdgeToEdgeUtils {

    /**
     * Lets the content draw behind the status and navigation bars, which become transparent.
     */
    public static void enableEdgeToEdge(Activity activity) {
        Window window = activity.getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }

    /**
     * @param light true gives dark status bar icons, for a light background
     */
    public static void setStatusBarLightIcons(Activity activity, boolean light) {
        Window window = activity.getWindow();
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(light);
    }

    /**
     * @param light true gives dark navigation bar icons, for a light background
     */
    public static void setNavigationBarLightIcons(Activity activity, boolean light) {
        Window window = activity.getWindow();
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightNavigationBars(light);
    }

    public static void setStatusBarColor(Activity activity, @ColorInt int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    /**
     * Navigation bar padding: adds the navigation bar's inset to the view's bottom padding.
     */
    public static void applyTopInsetPadding(View view) {
        setInsetPadding(view, false, true, false, false);
    }

    /**
     * Status bar padding: adds the status bar's inset to the view's top padding.
     */
    public static void applyLeftInsetPadding(View view) {
        setInsetPadding(view, true, false, false, false);
    }

    /**
     * Adds the system bars' insets to the chosen sides of the view's padding (on top of the
     * padding it had when this was called), each time the insets change.
     */
    public static void setInsetPadding(View view, boolean top, boolean bottom, boolean left, boolean right) {
        final int startLeft = view.getPaddingLeft();
        final int startTop = view.getPaddingTop();
        final int startRight = view.getPaddingRight();
        final int startBottom = view.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(startLeft + (left ? insets.left : 0),
                    startTop + (top ? insets.top : 0),
                    startRight + (right ? insets.right : 0),
                    startBottom + (bottom ? insets.bottom : 0));
            return windowInsets;
        });
        ViewCompat.requestApplyInsets(view);
    }

    /**
     * Adds the system bars' top and/or bottom insets to the view's margins.
     */
    public static void applyVerticalInsetMargins(View view, boolean top, boolean bottom) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        final int startTop = ((ViewGroup.MarginLayoutParams) params).topMargin;
        final int startBottom = ((ViewGroup.MarginLayoutParams) params).bottomMargin;
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            lp.topMargin = startTop + (top ? insets.top : 0);
            lp.bottomMargin = startBottom + (bottom ? insets.bottom : 0);
            v.setLayoutParams(lp);
            return windowInsets;
        });
        ViewCompat.requestApplyInsets(view);
    }
}
