/*
 * Collects widget constants as compile-time values: event codes from 3001 to 3023, two action
 * strings, size labels, content type strings, type and count numbers, tab labels held as strings,
 * request codes and two mode values. Several memberless annotation types with source retention
 * mark which set a value belongs to; they are discarded after compilation, so nothing checks those
 * sets at run time. INSTANCE is a single object created on class load and is not needed to read
 * any of the static members.
 */
package widget;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;

import org.jetbrains.annotations.NotNull;

/**
 * 组件相关常量
 */
public final class WidgetConstants {

    @NotNull
    public static final WidgetConstants INSTANCE = new WidgetConstants();

    /**
     * 組件上的事件枚舉
     */
    @Retention(RetentionPolicy.SOURCE)
    @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
    public @interface ActionType {
    }

    /**
     * Event codes run from 3001 to 3023 with 3016 absent; only the number tells one event from
     * another, so a new code must not reuse an existing value.
     */
    public static final int EVENT_3001 = 3001;

    public static final int EVENT_3002 = 3002;

    public static final int EVENT_3003 = 3003;

    public static final int EVENT_3004 = 3004;

    public static final int EVENT_3005 = 3005;

    public static final int EVENT_3006 = 3006;

    public static final int EVENT_3007 = 3007;

    public static final int EVENT_3008 = 3008;

    public static final int EVENT_3009 = 3009;

    public static final int EVENT_3010 = 3010;

    public static final int EVENT_3011 = 3011;

    public static final int EVENT_3012 = 3012;

    public static final int EVENT_3013 = 3013;

    public static final int EVENT_3014 = 3014;

    public static final int EVENT_3015 = 3015;

    public static final int EVENT_3017 = 3017;

    public static final int EVENT_3018 = 3018;

    public static final int EVENT_3019 = 3019;

    public static final int EVENT_3020 = 3020;

    public static final int EVENT_3021 = 3021;

    public static final int EVENT_3022 = 3022;

    public static final int EVENT_3023 = 3023;

    /**
     * Both action strings begin with the same text as applicationId in AppBuildConfig, and string
     * matching is exact, so changing one without the other breaks the match.
     */
    @NotNull
    public static final String ACTION_APPWIDGET_EDITOR = "com.fq.wallpaper.action.APPWIDGET_EDITOR";

    @NotNull
    public static final String ACTION_APPWIDGET_CONFIGURE = "com.fq.wallpaper.action.APPWIDGET_CONFIGURE";

    /**
     * 组件尺寸枚舉
     */
    @Retention(RetentionPolicy.SOURCE)
    @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
    public @interface SizeLabel {
    }

    /**
     * 1×1小组件
     */
    @NotNull
    public static final String SIZE_1X1 = "1X1";

    /**
     * 2×1小组件
     */
    @NotNull
    public static final String SIZE_2X1 = "2X1";

    /**
     * 2×2小组件
     */
    @NotNull
    public static final String SIZE_2X2 = "2X2";

    /**
     * 4×2小组件
     */
    @NotNull
    public static final String SIZE_4X2 = "4X2";

    /**
     * 4×4小组件
     */
    @NotNull
    public static final String SIZE_4X4 = "4X4";

    /**
     * 组件显示内容枚舉
     */
    @Retention(RetentionPolicy.SOURCE)
    @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
    public @interface ShapeType {
    }

    /**
     * 文件图片
     */
    @NotNull
    public static final String IMAGE_FILE_TYPE = "image_file";

    /**
     * drawable 資源图片
     */
    @NotNull
    public static final String IMAGE_DRAWABLE_TYPE = "image_drawable";

    /**
     * 顏色
     */
    @NotNull
    public static final String COLOR_TYPE = "color";

    /**
     * 透明背景
     */
    @NotNull
    public static final String TRANSPARENT_TYPE = "transparent";

    /**
     * 推荐
     */
    @NotNull
    public static final String RECOMMEND_TYPE = "recommend";

    /**
     * TYPE_1 and TYPE_2 share the values 1 and 2 with MODE_1 and other groups here, so a bare int
     * does not reveal which group it came from.
     */
    public static final int TYPE_1 = 1;

    public static final int TYPE_2 = 2;

    /**
     * Each COUNT value equals the digits in its name, for example COUNT_42 is 42, so a name and
     * its value must be changed together.
     */
    public static final int COUNT_11 = 11;

    public static final int COUNT_12 = 12;

    public static final int COUNT_21 = 21;

    public static final int COUNT_22 = 22;

    public static final int COUNT_24 = 24;

    public static final int COUNT_42 = 42;

    public static final int COUNT_44 = 44;


    /**
     * Tab labels are strings, so "10" is not equal to the int 10, and in string order "10" sorts
     * before "2".
     */
    @NotNull
    public static final String TAB_1 = "1";

    @NotNull
    public static final String TAB_2 = "2";

    @NotNull
    public static final String TAB_3 = "3";

    @NotNull
    public static final String TAB_4 = "4";

    @NotNull
    public static final String TAB_5 = "5";

    @NotNull
    public static final String TAB_6 = "6";

    @NotNull
    public static final String TAB_7 = "7";

    @NotNull
    public static final String TAB_8 = "8";

    @NotNull
    public static final String TAB_9 = "9";

    @NotNull
    public static final String TAB_10 = "10";


    /**
     * Request codes are 1001, then 2001 to 2028 with 2022 absent; since only the number
     * distinguishes them, each value must stay unique.
     */
    public static final int REQUEST_1001 = 1001;

    public static final int REQUEST_2001 = 2001;

    public static final int REQUEST_2002 = 2002;

    public static final int REQUEST_2003 = 2003;

    public static final int REQUEST_2004 = 2004;

    public static final int REQUEST_2005 = 2005;

    public static final int REQUEST_2006 = 2006;

    public static final int REQUEST_2007 = 2007;

    public static final int REQUEST_2008 = 2008;

    public static final int REQUEST_2009 = 2009;

    public static final int REQUEST_2010 = 2010;

    public static final int REQUEST_2011 = 2011;

    public static final int REQUEST_2012 = 2012;

    public static final int REQUEST_2013 = 2013;

    public static final int REQUEST_2014 = 2014;

    public static final int REQUEST_2015 = 2015;

    public static final int REQUEST_2016 = 2016;

    public static final int REQUEST_2017 = 2017;

    public static final int REQUEST_2018 = 2018;

    public static final int REQUEST_2019 = 2019;

    public static final int REQUEST_2020 = 2020;

    public static final int REQUEST_2021 = 2021;

    public static final int REQUEST_2023 = 2023;

    public static final int REQUEST_2024 = 2024;

    public static final int REQUEST_2025 = 2025;

    public static final int REQUEST_2026 = 2026;

    public static final int REQUEST_2027 = 2027;

    public static final int REQUEST_2028 = 2028;



    /**
     * Only two modes exist, 0 and 1; MODE_0 has the same value as Defaults.ZERO.
     */
    public static final int MODE_0 = 0;

    public static final int MODE_1 = 1;

    /**
     * Like the other marker annotations here, it has no members and source retention, so it
     * documents intent to the compiler and tools only.
     */
    @Retention(RetentionPolicy.SOURCE)
    @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
    public @interface ConfigMode {
    }

    /**
     * No constants in this class are grouped under this marker by name, unlike the size, content
     * type and mode groups.
     */
    @Retention(RetentionPolicy.SOURCE)
    @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
    public @interface ItemType {
    }
}
