/*
 * Converts sizes between px, dp and sp, and scales sizes from a 720×1280 design at scale factor 2
 * to the current screen. The int helpers read the display metrics from the Context, call
 * convertDimension with a unit code and truncate the float result to int. The ratio units first go
 * through getHeightRatio or getWidthRatio. These compute a screen-to-design ratio once and cache
 * it in static fields shared by all callers.
 */
package com.fq.wallpaper.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public class DensityUtils {

    /**
     * Stays null until the first getHeightRatio call and is then reused, not recomputed. Later
     * display metric changes are not reflected unless it is set back to null.
     */
    public static Float heightRatio;

    public static Float widthRatio;

    public static final int UNIT_DP = TypedValue.COMPLEX_UNIT_DIP;

    public static final int UNIT_SP = TypedValue.COMPLEX_UNIT_SP;

    /**
     * Codes 6 to 10 lie past the TypedValue unit codes 0 to 5, so the switch in convertDimension
     * never mixes them with COMPLEX_UNIT_DIP or COMPLEX_UNIT_SP.
     */
    public static final int UNIT_PX_TO_DP = 6;

    public static final int UNIT_PX_TO_SP = 7;

    /**
     * 根据给定的设计尺寸、当前屏幕高度的比例，提供dp、效果图尺寸到不同分辨率设备的转换
     */
    public static final int UNIT_HEIGHT_RATIO = 8;

    public static final int UNIT_HEIGHT_RATIO_UNSCALED = 9;

    public static final int UNIT_WIDTH_RATIO = 10;

    public static float convertDimension(Context context, int unit, float size, DisplayMetrics metrics) {
        // Unit codes not listed in the switch leave this 0 as the result rather than throwing.
        float result = 0;
        switch (unit) {
            case TypedValue.COMPLEX_UNIT_DIP:
            case TypedValue.COMPLEX_UNIT_SP:
                result = TypedValue.applyDimension(unit, size, metrics);
                break;
            case UNIT_PX_TO_DP:
                result = size / metrics.density;
                break;
            case UNIT_PX_TO_SP:
                result = size / metrics.scaledDensity;
                break;
            case UNIT_HEIGHT_RATIO:
                // On a 1080×1920 screen with density 3, heightRatio is 1.0, so a design size of
                // 100 becomes 100 dp, which is 300 px. The unscaled case below skips the dp step
                // and returns 100.
                result = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size * getHeightRatio(context), metrics);
                break;
            case UNIT_HEIGHT_RATIO_UNSCALED:
                result = size * getHeightRatio(context);
                break;
            case UNIT_WIDTH_RATIO:
                result = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size * getWidthRatio(context), metrics);
                break;
        }
        return result;
    }

    public static int dipToPx(Context context, float dimension) {
        return (int) convertDimension(context, UNIT_DP, dimension, context.getResources().getDisplayMetrics());
    }

    public static int designHeightToPx(Context context, float dimension) {
        return (int) convertDimension(context, UNIT_HEIGHT_RATIO, dimension, context.getResources().getDisplayMetrics());
    }

    public static int designWidthToPx(Context context, float dimension) {
        return (int) convertDimension(context, UNIT_WIDTH_RATIO, dimension, context.getResources().getDisplayMetrics());
    }

    public static int designHeightToPxUnscaled(Context context, float dimension) {
        return (int) convertDimension(context, UNIT_HEIGHT_RATIO_UNSCALED, dimension, context.getResources().getDisplayMetrics());
    }

    public static float getDensity(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.density;
    }

    public static float getHeightRatio(Context context) {
        if (heightRatio == null) {
            // Equals screen height in dp divided by DESIGN_HEIGHT / SCALE_FACTOR (640). For 1920
            // px at density 3: 1920 * 2 / (3 * 1280) = 1.0.
            heightRatio = getScreenHeight(context) * SCALE_FACTOR / (getDensity(context) * DESIGN_HEIGHT);
        }
        return heightRatio;
    }

    public static float getWidthRatio(Context context) {
        if (widthRatio == null) {
            // Same scheme against 360 dp of width: 1080 px at density 3 gives 1080 * 2 / (3 * 720)
            // = 1.0.
            widthRatio = getScreenWidth(context) * SCALE_FACTOR / (getDensity(context) * DESIGN_WIDTH);
        }
        return widthRatio;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    public static int getScreenHeightDp(Context context) {
        return (int) (getScreenHeight(context) / getDensity(context));
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenWidthDp(Context context) {
        return (int) (getScreenWidth(context) / getDensity(context));
    }

    public static int pxToDp(Context context, float dimension) {
        return (int) convertDimension(context, UNIT_PX_TO_DP, dimension, context.getResources().getDisplayMetrics());
    }

    public static int pxToSp(Context context, float dimension) {
        return (int) convertDimension(context, UNIT_PX_TO_SP, dimension, context.getResources().getDisplayMetrics());
    }

    public static int spToPx(Context context, float dimension) {
        return (int) convertDimension(context, UNIT_SP, dimension, context.getResources().getDisplayMetrics());
    }

    public static final float DESIGN_WIDTH = 720;

    public static final float DESIGN_HEIGHT = 1280;

    public static final float SCALE_FACTOR = 2.0f;
}
