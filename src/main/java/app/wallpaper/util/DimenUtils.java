/*
 * Converts sizes between pixels, dp and sp, and into units scaled by how the screen compares with
 * a 720x1280 px design at density 2. convertUnit dispatches on a unit code. Each public wrapper
 * fetches the context's DisplayMetrics, calls convertUnit and truncates the float result to int,
 * so fractions are dropped. The width and height scale factors are computed on first use and
 * cached in static fields that all callers share, so a later change in display size is not picked
 * up unless those fields are set back to null.
 */
package app.wallpaper.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public class DimenUtils {

    public static final int UNIT_DIP = TypedValue.COMPLEX_UNIT_DIP;
    public static final int UNIT_SP = TypedValue.COMPLEX_UNIT_SP;
    /**
     * The custom codes start at 6 so they stay clear of TypedValue's own unit codes 0 to 5 and can
     * share one switch with them.
     */
    public static final int UNIT_PX_TO_DP = 6;
    public static final int UNIT_PX_TO_SP = 7;
    public static final int UNIT_HEIGHT_SCALED_DIP = 8;
    public static final int UNIT_HEIGHT_SCALED = 9;
    public static final int UNIT_WIDTH_SCALED_DIP = 10;

    // Reference design: 720x1280 px at density 2
    public static final float DESIGN_WIDTH = 720f;
    public static final float DESIGN_HEIGHT = 1280f;
    public static final float DESIGN_SCALE_BASE = 2f;

    /**
     * Null until widthScale or heightScale first runs; once set, the value is reused for the rest
     * of the process.
     */
    public static Float cachedWidthScale;
    public static Float cachedHeightScale;

    /**
     * The scaled-dip cases first multiply the value by the cached scale factor, then convert that
     * many dp to px with the given metrics. The scale factor itself is always computed from the
     * context's own metrics, not from the displayMetrics argument.
     */
    public static float convertUnit(Context context, int unitType, float value, DisplayMetrics displayMetrics) {
        switch (unitType) {
            case UNIT_PX_TO_DP:
                return value / displayMetrics.density;
            case UNIT_PX_TO_SP:
                return value / displayMetrics.scaledDensity;
            case UNIT_HEIGHT_SCALED:
                return value * heightScale(context);
            case TypedValue.COMPLEX_UNIT_DIP:
            case TypedValue.COMPLEX_UNIT_SP:
                return TypedValue.applyDimension(unitType, value, displayMetrics);
            case UNIT_HEIGHT_SCALED_DIP:
                return TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        value * heightScale(context),
                        displayMetrics
                );
            case UNIT_WIDTH_SCALED_DIP:
                return TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        value * widthScale(context),
                        displayMetrics
                );
            // Unhandled codes, including TypedValue's px, pt, in and mm units, yield 0 rather than
            // an error.
            default:
                return 0.0f;
        }
    }

    /**
     * Scale = heightPixels * 2 / (density * 1280). Example: a 1920 px tall screen at density 3
     * gives 3840 / 3840 = 1.0, and 2400 px at density 2.75 gives 4800 / 3520, about 1.364.
     */
    public static float heightScale(Context context) {
        if (cachedHeightScale == null) {
            cachedHeightScale = screenHeight(context) * DESIGN_SCALE_BASE
                    / (density(context) * DESIGN_HEIGHT);
        }
        return cachedHeightScale;
    }

    /**
     * Same formula applied to the width against 720: 1080 px at density 3 gives 2160 / 2160 = 1.0,
     * so on such a screen scaled dp equals plain dp.
     */
    public static float widthScale(Context context) {
        if (cachedWidthScale == null) {
            cachedWidthScale = screenWidth(context) * DESIGN_SCALE_BASE
                    / (density(context) * DESIGN_WIDTH);
        }
        return cachedWidthScale;
    }

    public static int screenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int screenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dipToPx(Context context, float dipValue) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return (int) convertUnit(context, UNIT_DIP, dipValue, displayMetrics);
    }

    public static int heightScaledDipToPx(Context context, float dipValue) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return (int) convertUnit(context, UNIT_HEIGHT_SCALED_DIP, dipValue, displayMetrics);
    }

    public static int widthScaledDipToPx(Context context, float dipValue) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return (int) convertUnit(context, UNIT_WIDTH_SCALED_DIP, dipValue, displayMetrics);
    }

    public static int heightScaledToPx(Context context, float pixelValue) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return (int) convertUnit(context, UNIT_HEIGHT_SCALED, pixelValue, displayMetrics);
    }

    public static float density(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int screenHeightDp(Context context) {
        return (int) (screenHeight(context) / density(context));
    }

    public static int screenWidthDp(Context context) {
        return (int) (screenWidth(context) / density(context));
    }

    /**
     * The result is truncated toward zero: 10 px at density 2.75 is about 3.64 dp, and the method
     * returns 3.
     */
    public static int pxToDp(Context context, float pixelValue) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return (int) convertUnit(context, UNIT_PX_TO_DP, pixelValue, displayMetrics);
    }

    public static int pxToSp(Context context, float pxValue) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return (int) convertUnit(context, UNIT_PX_TO_SP, pxValue, displayMetrics);
    }

    public static int spToPx(Context context, float spValue) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return (int) convertUnit(context, UNIT_SP, spValue, displayMetrics);
    }
}
