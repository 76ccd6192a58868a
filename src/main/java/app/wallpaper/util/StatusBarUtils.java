/*
 * Switches status bar icons between dark and light, using the mechanism chosen by the ROM type
 * that PrivacyHelper.getRomType reports: vendor window fields reached by reflection, or the platform
 * light-status-bar system UI flag. setStatusBarDarkMode is the entry point, and each setter can
 * also be called directly. In every setter, true means dark icons. Reflection failures are caught,
 * so a device lacking the vendor fields simply gets no change.
 */
package app.wallpaper.util;

import com.fq.common.util.PrivacyHelper;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtils {

    /**
     * The status bar's height in pixels, from the system dimension; 0 if it has none.
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * This is the bit that setLightStatusBarIcon toggles below API 23, where the platform
     * light-status-bar flag does not exist.
     */
    public final static int LIGHT_STATUS_FLAG = 16;

    /**
     * Reads a static int bit field and an instance int flags field of WindowManager.LayoutParams
     * by reflection, flips that bit in the window's attributes and writes them back. It returns
     * false if the window is null or either field is missing.
     */
    public static boolean setMeizuStatusBarDark(Activity activity, boolean isDark) {
        Window window = activity.getWindow();
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The field is static, so the receiver passed is null. For example, with bit 8 and
                // flags 3, dark gives 11 and light gives 3 again.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (isDark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // Reapplies the attributes so the window picks up the changed flag.
                window.setAttributes(lp);
                return true;
            } catch (Exception e) {

            }
        }
        return false;
    }

    public static void setMarshmallowStatusBarDark(Activity activity, boolean isDark) {
        View decor = activity.getWindow().getDecorView();
        // Starts from the current visibility so other system UI flags are kept; below API 23
        // nothing is changed.
        int ui = decor.getSystemUiVisibility();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (isDark) {
                ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                ui &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(ui);
        }
    }

    /**
     * @param status  状态栏显示模式(light/dark)
     * @param mActivity
     */
    public static void setStatusBarDarkMode(Activity mActivity, boolean status) {
        // Each known ROM type value picks one setter; any other value leaves the status bar as it
        // is.
        int type = PrivacyHelper.getRomType();
        switch (type) {
            case PrivacyHelper.RomType.ROM_TYPE_1:
                setMiuiStatusBarDark(mActivity, status);
                break;
            case PrivacyHelper.RomType.ROM_TYPE_2:
                setMeizuStatusBarDark(mActivity, status);
                break;
            case PrivacyHelper.RomType.ROM_TYPE_3:
                setMarshmallowStatusBarDark(mActivity, status);
                break;
            case PrivacyHelper.RomType.ROM_TYPE_5:
                setLightStatusBarIcon(status, mActivity);
                break;
        }
    }

    /**
     * 修改Miui OS状态栏字体颜色
     *
     * @param darkmode 状态栏字体是否为深色
     *
     */
    public static boolean setMiuiStatusBarDark(Activity mActivity, boolean darkmode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = mActivity.getWindow();
            if (darkmode) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            } else {
                window.addFlags(0);
            }
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // This replaces the whole visibility value, so system UI flags set earlier on the
            // decor view are dropped.
            window.getDecorView().setSystemUiVisibility(darkmode ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0);
            return true;

        } else {
            Class<? extends Window> clazz = mActivity.getWindow().getClass();
            try {
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                // The field is static, so the object passed to getInt is ignored.
                int darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                // Passing the flag as the mask changes only that bit: a value equal to the flag
                // sets it, and 0 clears it.
                extraFlagField.invoke(mActivity.getWindow(), darkmode ? darkModeFlag : 0, darkModeFlag);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
    }

    /**
     * Unlike the other setters, this one takes the boolean first.
     */
    public static void setLightStatusBarIcon(boolean darkMode, Activity mActivity) {
        Window window = mActivity.getWindow();
        int vis;
        // Added on every call so the window draws the status bar background itself.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        vis = window.getDecorView().getSystemUiVisibility();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (darkMode) {
                vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
        } else {
            if (darkMode) {
                vis |= LIGHT_STATUS_FLAG;
            } else {
                vis &= ~LIGHT_STATUS_FLAG;
            }
        }
        window.getDecorView().setSystemUiVisibility(vis);
    }
}
