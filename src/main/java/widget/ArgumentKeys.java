package widget;

import n8.k;

/**
 * Argument keys. Lookups match on the string value, not the field name, so two fields must never
 * share a value. Renaming a value breaks every reader of that key.
 */
public final class ArgumentKeys {

    /**
     * Static constants need no instance; this one only mirrors singleton access.
     */
    @k
    public static final ArgumentKeys INSTANCE = new ArgumentKeys();


    @k
    public static final String BACKGROUND_KEY = "bg";

    @k
    public static final String BACKGROUND2_KEY = "bg2";

    @k
    public static final String FONT_COLOR_KEY = "fontColor";

    @k
    public static final String FONT_KEY = "font";

    @k
    public static final String PLAN_LIST_KEY = "planList";

    @k
    public static final String TIME_STYLE_KEY = "timeStyle";

    @k
    public static final String TARGET_KEY = "target";


    @k
    public static final String COME_ON_DUCK_KEY = "comeOnDuck";

    @k
    public static final String WORK_TIME_KEY = "workTime";


    @k
    public static final String DINNER_TIME_KEY = "dinnerTime";

    @k
    public static final String HOLIDAY_DATE_KEY = "holidayDate";


    @k
    public static final String SELECT_PHOTO_KEY = "select_photo";

    @k
    public static final String SELECT_PICTURE_KEY = "select_picture";
}
