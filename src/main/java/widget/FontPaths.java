/*
 * Names four bundled font files by relative path and also gathers them, in declaration order, into
 * FONT_PATHS. getFontPaths returns that same static list, so every caller receives one shared
 * object with the same order of entries.
 */
package widget;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class FontPaths {
    /**
     * 字体相关常量
     */

    @NotNull
    public static final FontPaths INSTANCE = new FontPaths();

    /**
     * Jason Handwriting 字体路径
     */
    @NotNull
    public static final String JASON_HANDWRITING_FONT = "fonts/JasonHandwriting-SemiBold.ttf";

    /**
     * Resource Han Rounded CN 字体路径
     */
    @NotNull
    public static final String RESOURCE_HAN_FONT = "fonts/ResourceHanRoundedCN-Medium.ttf";

    /**
     * Xiaolai SC 字体路径
     */
    @NotNull
    public static final String XIAOLAI_FONT = "fonts/XiaolaiSC-Regular.ttf";

    /**
     * Yuji Syuku 字体路径
     */
    @NotNull
    public static final String YUJI_FONT = "fonts/YujiSyuku-Regular.ttf";


    /**
     * 获取字体相对路径列表
     */
    @NotNull
    public static final List<String> FONT_PATHS = CollectionsKt.listOf(new String[]{
            JASON_HANDWRITING_FONT,
            RESOURCE_HAN_FONT,
            XIAOLAI_FONT,
            YUJI_FONT
    });

    /**
     * Returns the static list itself rather than a new copy, so the order shown in FONT_PATHS is
     * what callers get.
     */
    @NotNull
    public final List<String> getFontPaths() {
        return FONT_PATHS;
    }

}
