/*
 * Adjusts spacing of the tab views inside a TabLayout, either by reaching the strip that holds
 * them through a reflected field or by taking the layout's first child once it has been laid out.
 * Both paths rewrite each tab's LinearLayout params and invalidate the tab. dpToPx supplies the
 * density conversion for the posted variant.
 */
package app.wallpaper.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.fq.wallpaper.MyApplication;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;

public class TabLayoutUtil {

    public static void applyTabStripMargins(TabLayout tabLayout, int leftMarginDp,
                                            int rightMarginDp, int bottomMarginDp) {
        Class<?> tabLayoutClass = tabLayout.getClass();
        Field tabStrip = null;
        try {
            // getDeclaredField looks only at the runtime class itself, so on a TabLayout subclass
            // or a class without this field nothing is found and the method returns without
            // changes.
            tabStrip = tabLayoutClass.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        if (null == tabStrip) {
            return;
        }
        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabLayout);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return;
        }
        // These conversions use the system display metrics rather than a Context's, and the cast
        // truncates, e.g. 10dp at density 2.75 gives 27.
        int leftDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftMarginDp, Resources.getSystem().getDisplayMetrics());
        int rightDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightMarginDp, Resources.getSystem().getDisplayMetrics());
        int bottomDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bottomMarginDp, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Each tab gets width 0 with weight 1, so all tabs share the strip equally whatever
            // their text; their padding is cleared just before this.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = leftDp;
            params.rightMargin = rightDp;
            params.bottomMargin = bottomDp;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }


    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to nearest: 10dp at density 2.75 is 27.5, which
        // becomes 28.
        return (int) (dp * scale + 0.5f);
    }


    public static void applyTabItemMargins(final TabLayout tabLayout) {
        // Posting defers the work until the view is attached and has children. The cast assumes
        // child 0 is the LinearLayout strip and that each tab's params are
        // LinearLayout.LayoutParams.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);
                for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                    View tabView = mTabStrip.getChildAt(i);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                    layoutParams.leftMargin = dpToPx(MyApplication.getInstance(), 10);
                    layoutParams.rightMargin = dpToPx(MyApplication.getInstance(), 10);
                    tabView.setLayoutParams(layoutParams);
                    tabView.invalidate();
                }
            }
        });
    }

}
