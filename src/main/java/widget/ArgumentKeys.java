/*
 * Defines fixed string keys, grouped by name for backgrounds, font and font color, a plan list,
 * time style, target, work and dinner times, a holiday date, and photo or picture selection. All
 * are compile-time constants reached statically; INSTANCE is one shared object created when the
 * class loads.
 */
package widget;

import org.jetbrains.annotations.NotNull;

public final class ArgumentKeys {

    @NotNull
    public static final ArgumentKeys INSTANCE = new ArgumentKeys();


    @NotNull
    public static final String BACKGROUND_KEY = "bg";

    @NotNull
    public static final String BACKGROUND2_KEY = "bg2";

    @NotNull
    public static final String FONT_COLOR_KEY = "fontColor";

    @NotNull
    public static final String FONT_KEY = "font";

    @NotNull
    public static final String PLAN_LIST_KEY = "planList";

    @NotNull
    public static final String TIME_STYLE_KEY = "timeStyle";

    @NotNull
    public static final String TARGET_KEY = "target";


    @NotNull
    public static final String COME_ON_DUCK_KEY = "comeOnDuck";

    @NotNull
    public static final String WORK_TIME_KEY = "workTime";


    @NotNull
    public static final String DINNER_TIME_KEY = "dinnerTime";

    @NotNull
    public static final String HOLIDAY_DATE_KEY = "holidayDate";


    /**
     * These two keys are snake_case while the others are camelCase, so any lookup must use this
     * exact spelling.
     */
    @NotNull
    public static final String SELECT_PHOTO_KEY = "select_photo";

    @NotNull
    public static final String SELECT_PICTURE_KEY = "select_picture";
}
