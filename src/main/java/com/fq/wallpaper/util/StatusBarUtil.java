/*
 * Switches the status bar icons between light and dark through one of four routes, chosen by the
 * integer PrivacyHelper.getRomType returns. One route overwrites all system UI visibility flags,
 * one sets vendor-specific LayoutParams fields through reflection, and two flip only the
 * light-status-bar bit. Each route acts on the activity's current window.
 */
package com.fq.wallpaper.util;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.fq.common.util.PrivacyHelper;

import java.lang.reflect.Field;

public class StatusBarUtil {
    public static final int STATUS_BAR_TINT_CODE = 0X00000010;

    /**
     * Reads the static bit from MEIZU_FLAG_DARK_STATUS_BAR_ICON and sets or clears it in the
     * per-window meizuFlags field. When LayoutParams lacks either field, getDeclaredField throws,
     * the catch swallows it and false is returned. Example: flags 0b0101 with bit 0b0010 become
     * 0b0111 for dark and go back to 0b0101 for light.
     */
    public static boolean setMeizuStatusBarDark(Activity activity, boolean dark) {
        boolean result = false;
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
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // Writing the field only changes the params object; setAttributes is what makes
                // the window apply it.
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {
            }
        }
        return result;
    }

    /**
     * 设置或清除状态栏浅色标志
     */
    public static void setLightStatusBarFlag(Activity activity, boolean lightStatusBar) {
        View view = activity.getWindow().getDecorView();
        int flags = view.getSystemUiVisibility();
        if (lightStatusBar) {
            // Only the light status bar bit in the system UI visibility flags is touched, and other
            // flags are kept.
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        view.setSystemUiVisibility(flags);
    }

    public static boolean setStatusBarDarkByWindow(Activity act, boolean darkmode) {
        Window window = act.getWindow();
        // The platform honours the light-status-bar flag only when the window draws the system bar
        // background and is not translucent. That is why dark mode adds this flag and both modes
        // clear the translucent flag.
        if (darkmode) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        } else {
            window.addFlags(0x00000000);
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // This replaces all system UI visibility flags with the light status bar flag (none for
        // light icons), instead of OR-ing it into the current ones.
        window.getDecorView().setSystemUiVisibility(darkmode ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0);
        // Always reports success, unlike setMeizuStatusBarDark.
        return true;
    }

    public static void setStatusBarLightByFlags(boolean isLightMode, Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int flags = window.getDecorView().getSystemUiVisibility();
        if (isLightMode) {
            // The same bit as in setLightStatusBarFlag, again changed without touching other flags.
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    /**
     * 状态栏字体颜色模式,白色或者黑色，根据系统类型选择设置方式
     * @param isDarkMode 是否是黑色
     */
    public static void setStatusBarDarkMode(Activity activity,boolean isDarkMode){
        final int statusBarTintCode = PrivacyHelper.getRomType();
        // isDarkMode goes straight to the light-flag setters because the light status bar flag is
        // what turns the icons dark. A ROM type other than 1, 2, 3 or 5 matches no case, so the
        // status bar is left unchanged.
        switch (statusBarTintCode){
            case 1:
                setStatusBarDarkByWindow(activity,isDarkMode);
                break;
            case 2:
                setMeizuStatusBarDark(activity,isDarkMode);
                break;
            case 3:
                setLightStatusBarFlag(activity,isDarkMode);
                break;
            case 5:
                setStatusBarLightByFlags(isDarkMode,activity);
                break;
        }
    }
}
