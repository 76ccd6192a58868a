/*
 * Converts dp to pixels using AppGlobals.appContext, which must be set first.
 */
package app.util;

/**
 * 屏幕密度工具类
 */
public abstract class DensityUtil {

    public static int dpToPx(float dp) {
        // 得到屏幕的分辨率密度（0.75、1.0、1.5、2.0、3.0）
        float scale = AppGlobals.appContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to nearest; e.g. 10 dp at density 1.5 gives 15.5,
        // stored as 15.
        return (int) (dp * scale + 0.5f); // 四舍五入取整
    }
}
