/*
 * Converts between dp, sp and px, and works out list and grid item sizes from the screen size. The
 * constructor, run once through getInstance or init, copies density, scaledDensity and the full
 * display size into static fields. pxToDp(float), spToPx and pxToSp read those fields and give
 * meaningless results before that first call; the setters can overwrite them. The instance layout
 * methods read the static screenWidth, and several store their result in SpUtils under fixed keys,
 * so a stored nonzero value is reused on later calls even if the screen size changes.
 */
package com.fq.common.util;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.fq.common.R;
import base.AppContext;

/**
 * @ClassName ScreenUtils
 */
public class ScreenUtils {

    /**
     * Display density copied from DisplayMetrics by the constructor or setDensity; it stays 0
     * until then.
     */
    public static float density;
    /**
     * Density including the user's font scale, used by spToPx and pxToSp; 0 until set.
     */
    public static float scaledDensity;
    /**
     * Full display width in px from Display.getRealSize, read by every instance layout method
     * below; 0 until the constructor or setScreenSize runs.
     */
    public static int screenWidth;
    public static int screenHeight;

    /**
     * Set only by getInstance; creating it matters mainly because the constructor fills the static
     * fields.
     */
    public static ScreenUtils instance;

    /**
     * Writes the static fields as a side effect; the size comes from getRealSize, so it covers the
     * whole display including system bars, not just the app window.
     */
    public ScreenUtils(Context context) {
        WindowManager vm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        density = metrics.density;
        scaledDensity = metrics.scaledDensity;

        Display display = vm.getDefaultDisplay();
        Point point = new Point();
        display.getRealSize(point);

        screenWidth = point.x;
        screenHeight = point.y;
    }

    /**
     * Uses the tight bounds of the drawn glyphs, which can differ from Paint.measureText's advance
     * width; a null text throws on length().
     */
    public static int getTextWidth(String text, Paint paint) {
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect.width();
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dpToPx(Context context, int dp) {
        // Truncates rather than rounds: 10 dp at density 2.75 gives 27.5, returned as 27.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale);
    }

    /**
     * Truncates: 100 px at density 2.75 gives 36.36, returned as 36.
     */
    public static int pxToDp(Context context, int px) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (px / scale);
    }

    /**
     * Reads the cached static density and rounds by adding 0.5 before truncating: 100 px at 2.75
     * gives 36.86, so 36. With density still 0, a positive input divides to infinity and the cast
     * yields Integer.MAX_VALUE.
     */
    public static int pxToDp(float pxValue) {
        return (int) (pxValue / density + 0.5f);
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dpToPx(float dpValue) {
        // Reads the application context's live density instead of the cached field, so it works
        // before init; 10 dp at 2.75 gives 27.5 + 0.5, so 28.
        return (int) ((dpValue * AppContext.getContext().getResources().getDisplayMetrics().density) + 0.5f);

    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dpToPx(Context context, float dpValue) {
        // Same rounding as above, but using the given context's resources.
        return (int) ((dpValue * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    /**
     * Rounded counterpart of pxToDp(Context, int).
     */
    public static int pxToDp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 sp 的单位 转成为 px
     */
    public static int spToPx(float spValue) {
        // Uses the cached scaledDensity, so it returns 0 before init or setScaledDensity.
        return (int) (spValue * scaledDensity + 0.5f);
    }

    /**
     * Divides by the cached scaledDensity; the same zero-before-init behaviour as pxToDp(float)
     * applies.
     */
    public static int pxToSp(float pxValue) {
        return (int) (pxValue / scaledDensity + 0.5f);
    }

    /**
     * These setters replace the cached values without querying the display; if getInstance later
     * creates the instance for the first time, the constructor overwrites them.
     */
    public static void setDensity(float density) {
        ScreenUtils.density = density;
    }

    public static void setScaledDensity(float scaledDensity) {
        ScreenUtils.scaledDensity = scaledDensity;
    }

    public static void setScreenSize(int width, int height) {
        ScreenUtils.screenWidth = width;
        ScreenUtils.screenHeight = height;
    }

    /**
     * Scales with the longer side: for 1080 x 2340, 2340 * 5 / 320 = 36.56, truncated to 36. For
     * 480 x 800 the result is 12.5, which becomes 12 and is then raised to the floor of 15.
     */
    public static int getAdaptiveTextSize(int screenWidth, int screenHeight) {
        // 以较长边 320 为基准，字体大小为 5
        int baseTextSize = 5;
        int baseScreenWidth = 320;

        // 按比例计算动态字体大小（向下取整）
        int adaptiveTextSize = (int) (Math.max(screenWidth, screenHeight) * (float) baseTextSize / baseScreenWidth);


        // 设置最小字体大小
        adaptiveTextSize = Math.max(adaptiveTextSize, 15);


        return adaptiveTextSize;
    }
    /**
     * Walks the tree depth first and recomputes the same size at every level; setTextSize(float)
     * takes sp, so the number is applied as sp.
     */
    public static void setTextSizeRecursive(ViewGroup viewGroup, int screenWidth, int screenHeight) {
        // 获取适应不同屏幕的字体大小
        int textSize = getAdaptiveTextSize(screenWidth, screenHeight);

        // 遍历父容器中的所有子视图
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);

            // 如果子视图还是容器类控件（如 LinearLayout、RelativeLayout 等），递归调用
            if (child instanceof ViewGroup) {
                // Containers are descended into first. Button is tested before TextView because
                // Button is a TextView subclass, and it gets 2 more than plain text views.
                setTextSizeRecursive((ViewGroup) child, screenWidth, screenHeight);
            } else if (child instanceof Button) {
                ((Button) child).setTextSize(textSize + 2);
            } else if (child instanceof TextView) {
                ((TextView) child).setTextSize(textSize);
            }

        }
    }


    /**
     * Reads the density and screen size into the static fields (once).
     */
    public static void init(Context context) {
        // Repeated calls do nothing once the instance exists, so the first context passed
        // determines the cached values.
        getInstance(context);
    }

    /**
     * dp2px, dip2px and dpToPxFloat all forward to the rounding dpToPx(Context, float).
     */
    public static int dp2px(Context context, float dpValue) {
        return dpToPx(context, dpValue);
    }

    /**
     * dp2px(float), dp and dpToPxApp use the application context's live density, not the cached
     * field.
     */
    public static int dp2px(float dpValue) {
        return dpToPx(dpValue);
    }

    public static int dip2px(Context context, float dpValue) {
        return dpToPx(context, dpValue);
    }

    public static int dp(float dpValue) {
        return dpToPx(dpValue);
    }

    public static int dpToPxFloat(Context context, float dpValue) {
        return dpToPx(context, dpValue);
    }

    /** dp to px with the application's density. */
    public static int dpToPxApp(float dpValue) {
        return dpToPx(dpValue);
    }

    /** Width of the area given to the app, in px. */
    public static int getScreenWidth(Context context) {
        return getMetricsWidth(context);
    }

    /** Height of the area given to the app, in px. */
    public static int getScreenHeight(Context context) {
        return getMetricsHeight(context);
    }

    /** The whole display's size, in px. */
    public static Point getScreenSize(Context context) {
        return getRealSize(context);
    }

    /**
     * getIdentifier returns 0 when the platform dimen is absent, in which case the height is
     * reported as 0.
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Uses getMetrics, which reports the area available to the app rather than the real display
     * size; if no WindowManager is returned, the fresh DisplayMetrics still holds 0.
     */
    public static int getMetricsWidth(Context ctx) {
        WindowManager wm = (WindowManager) ctx.getSystemService(ctx.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(dm);
        }
        return dm.widthPixels;
    }

    public static int getMetricsHeight(Context ctx) {
        WindowManager wm = (WindowManager) ctx.getSystemService(ctx.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(dm);
        }
        return dm.heightPixels;
    }

    public static int getRealWidth(Context ctx) {
        return getRealSize(ctx).x;
    }

    public static int getRealHeight(Context ctx) {
        return getRealSize(ctx).y;
    }

    /**
     * Unlike getMetricsWidth, there is no null check on the WindowManager here.
     */
    public static Point getRealSize(Context ctx) {
        WindowManager wm = (WindowManager) ctx.getSystemService(ctx.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point point = new Point();
        display.getRealSize(point);
        return point;
    }

    /**
     * 80% of screenWidth, e.g. 1080 gives 864, stored under a preference key. Zero means not
     * stored, so a zero result is recomputed on each call; ctx is not read.
     */
    public int getSensorWidth(Context ctx) {
        int sensorWidth = SpUtils.getInstance(AppContext.getContext()).getInt("COMMON_SENSOR_WIDTH_PRE", 0);
        if (sensorWidth == 0) {
            sensorWidth = (int) (screenWidth * 0.8);
            SpUtils.getInstance(AppContext.getContext()).putInt("COMMON_SENSOR_WIDTH_PRE", sensorWidth);
        }
        return sensorWidth;
    }

    /**
     * 3:4比例图片
     * @param width
     * @return
     */
    public int scaleTo4By3(Context ctx,int width) {
        // Multiplies before dividing to keep integer precision: 360 gives 480. ctx is not read.
        return  width*480/360;
    }

    public int getVideoItemWidth(Context ctx) {
        int videoItemWidth = SpUtils.getInstance(AppContext.getContext()).getInt("COMMON_THREE_PADDING_VIDEO_ITEM_WIDTH_PRE", 0);
        if (videoItemWidth == 0) {
            // Subtracts the outer margin plus the grid gap on both sides, then splits into three
            // columns; the result is stored, so later calls skip the resources.
            videoItemWidth = (screenWidth - 2 * (ctx.getResources().getDimensionPixelOffset(R.dimen.margin_padding_size) + ctx.getResources().getDimensionPixelOffset(R.dimen.item_gid_space_size))) / 3;
            SpUtils.getInstance(AppContext.getContext()).putInt("COMMON_THREE_PADDING_VIDEO_ITEM_WIDTH_PRE", videoItemWidth);
        }
        return videoItemWidth;
    }

    /**
     * 上传预览 item 宽
     * @param ctx
     * @return
     */
    public int getUploadItemWidth(Context ctx) {
        // Removes two spacings and two paddings, then divides the rest into eight equal items.
        return (screenWidth - 2 * ctx.getResources().getDimensionPixelOffset(R.dimen.upload_sapce_size) - 2 * ctx.getResources().getDimensionPixelOffset(R.dimen.upload_padding_size)) / 8;
    }

    public int getHeight3By2(int width) {
        // 100 gives 150; integer division drops any fraction.
        return width * 3 / 2;
    }

    /**
     * 按 393:172 比例得到高度
     *
     * @param ctx
     * @return
     */
    public int getBannerHeight(Context ctx) {
        // Banner height uses the 393:172 ratio: a 1000 px banner gives 172000 / 393 = 437.
        int bannerWidth = screenWidth - 2 * ctx.getResources().getDimensionPixelOffset(R.dimen.item_gid_space_size);
        return bannerWidth * 172 / 393;
    }

    /**
     * 三列
     *
     * @param ctx
     * @return
     */
    public int getThreeColumnItemWidth(Context ctx) {
        // Two grid gaps are removed, then the rest is split into three.
        return (screenWidth - 2 * ctx.getResources().getDimensionPixelOffset(R.dimen.item_gid_space_size)) / 3;
    }

    /**
     * 两列视频宽
     *
     * @param ctx
     * @return
     */
    public int getTwoColumnVideoWidth(Context ctx) {
        int twoColumnVideoWidth = SpUtils.getInstance(AppContext.getContext()).getInt("COMMON_VIDEO_ITEM_WIDTH_PRE", 0);
        if (twoColumnVideoWidth == 0) {
            // One middle gap and two side paddings are removed before halving; the result is
            // stored under its own key.
            twoColumnVideoWidth = (screenWidth - ctx.getResources().getDimensionPixelOffset(R.dimen.item_two_space_size) - 2 * ctx.getResources().getDimensionPixelOffset(R.dimen.item_home_paddingleft_size)) / 2;
            SpUtils.getInstance(AppContext.getContext()).putInt("COMMON_VIDEO_ITEM_WIDTH_PRE", twoColumnVideoWidth);
        }
        return twoColumnVideoWidth;
    }

    /**
     * 按 170:294 比例计算高度
     *
     * @param width
     * @return
     */
    public int getRatioHeight(int width) {
        // 170 gives 294; multiplying first avoids losing precision.
        return width * 294 / 170;
    }

    /**
     * 来电秀视频 item 宽
     *
     * @param ctx
     * @return
     */
    public int getCallshowItemWidth(Context ctx) {
        int callShowItemWidth = SpUtils.getInstance(AppContext.getContext()).getInt("COMMON_CALLSHOW_VIDEO_ITEM_WIDTH_PRE", 0);
        if (callShowItemWidth == 0) {
            // Three gaps, left, middle and right, are taken off before splitting into two columns;
            // the result is stored on first use.
            callShowItemWidth = (screenWidth - 3 * ctx.getResources().getDimensionPixelOffset(R.dimen.item_callshow_space_size)) / 2;
            SpUtils.getInstance(AppContext.getContext()).putInt("COMMON_CALLSHOW_VIDEO_ITEM_WIDTH_PRE", callShowItemWidth);
        }
        return callShowItemWidth;
    }

    /**
     * 分类item
     *
     * @param ctx
     * @return
     */
    public int getClassifyItemWidth(Context ctx) {
        // Two item spacings and two left margins are removed, then the rest is split into three.
        return (screenWidth - 2 * ctx.getResources().getDimensionPixelOffset(R.dimen.classify_item_space_size) - 2 * ctx.getResources().getDimensionPixelOffset(R.dimen.classify_magin_left)) / 3;
    }

    /**
     * 两列（半宽）
     *
     * @param ctx
     * @return
     */
    public int getHalfWidth(Context ctx) {
        // Only one gap is removed, so the two halves have no outer margin.
        return (screenWidth - ctx.getResources().getDimensionPixelOffset(R.dimen.item_gid_space_size)) / 2;
    }

    /**
     * 两列
     *
     * @param ctx
     * @return
     */
    public int getHeadItemWidth(Context ctx) {
        int headItemWidth = SpUtils.getInstance(AppContext.getContext()).getInt("COMMON_HEAD_ITEM_WIDTH_PRE", 0);
        if (headItemWidth == 0) {
            // Two side spaces and one middle gap are removed, then the rest is halved and stored.
            headItemWidth = (screenWidth - 2 * ctx.getResources().getDimensionPixelOffset(R.dimen.head_left_space_size) - ctx.getResources().getDimensionPixelOffset(R.dimen.item_head_space_size)) / 2;
            SpUtils.getInstance(AppContext.getContext()).putInt("COMMON_HEAD_ITEM_WIDTH_PRE", headItemWidth);
        }
        return headItemWidth;
    }


    /**
     * 3:4比例图片
     * @param width
     * @return
     */
    public int scaleTo4By3Ctx(Context ctx,int width) {
        // Same arithmetic as scaleTo4By3; ctx is not read.
        return width*480/360;
    }

    /**
     * 横排
     * @param ctx
     * @return
     */
    public int getHorizontalItemWidth(Context ctx) {
        // Two item spacings are removed, then the rest is split into three.
        return (screenWidth - 2 * ctx.getResources().getDimensionPixelOffset(R.dimen.horizontal_item_space_size)) / 3;
    }

    /**
     * 四列
     * @param ctx
     * @return
     */
    public int getQuarterWidth(Context ctx) {
        // Three inner gaps for four columns, with no outer margin.
        return  (screenWidth - 3*ctx.getResources().getDimensionPixelOffset(R.dimen.item_gid_space_size) ) / 4 ;
    }

    public int getTabWidth(Context ctx) {

        // Integer division happens before the 1.1 factor: 1080 / 4 = 270, times 1.1 is just over
        // 297, truncated to 297.
        return (int) (screenWidth / 4*1.1);
    }

    public int getSearchItemWidth(Context ctx) {

        // Two left insets are removed, then the rest is split into five.
        return (screenWidth -2*ctx.getResources().getDimensionPixelOffset(R.dimen.search_classify_item_left)) / 5 ;
    }

    /**
     * 由显示尺寸还原原始尺寸
     * @return
     */
    public int getOriginalSize(int showSize) {
        //显示尺寸占原始尺寸的比例
        double showRadio=0.75 ;
        // Divides by the 0.75 display ratio: 300 gives 400.
        int originalSize=(int) (showSize/showRadio);
        return originalSize;
    }


    /**
     * 三列的宽度（含边距）
     *
     * @param ctx
     * @return
     */
    public int getItemWidthWithMargin(Context ctx) {
        // Each side loses both an item spacing and a left margin before splitting into three.
        return (screenWidth - 2 * (ctx.getResources().getDimensionPixelOffset(R.dimen.horizontal_item_space_size) + ctx.getResources().getDimensionPixelOffset(R.dimen.margin_left))) / 3;
    }


    /**
     * 长宽比：410*640
     * @param width
     * @return
     */
    public int getScaledHeight(int width) {
        // 410 gives 640.
        return width*640/410;
    }

    /**
     * 按 0.8 屏宽计算的两列 item 宽
     *
     * @param ctx
     * @return
     */
    public int getSensorItemWidth(Context ctx) {
        int sensorItemWidth = SpUtils.getInstance(AppContext.getContext()).getInt("COMMON_SENSOR_ITEM_WIDTH_PRE", 0);
        if (sensorItemWidth == 0) {
            // Starts from 80% of the screen width in double, removes two side spaces and one gap,
            // halves, then truncates; the result is stored.
            sensorItemWidth =(int)(( screenWidth*0.8 - 2 * ctx.getResources().getDimensionPixelOffset(R.dimen.head_left_space_size) - ctx.getResources().getDimensionPixelOffset(R.dimen.item_head_space_size)) /2);
            SpUtils.getInstance(AppContext.getContext()).putInt("COMMON_SENSOR_ITEM_WIDTH_PRE", sensorItemWidth);
        }
        return sensorItemWidth;
    }


    /**
     * Lazy creation with no locking; later calls ignore their context and return the first
     * instance.
     */
    public static ScreenUtils getInstance(Context context) {
        if (instance == null) {
            instance = new ScreenUtils(context);
        }
        return instance;
    }
}
