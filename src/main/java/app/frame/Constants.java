/*
 * Holds shared values: two scale factors, a top level of 5, event-name strings, and codes for
 * visibility, orientation, motion type and pet state.
 */
package app.frame;

public class Constants {
    /**
     * HALF_SCALE and UNIT_SCALE are public static but not final, so a change made anywhere is seen
     * by every reader.
     */
    public static float HALF_SCALE = 0.5f;
    public static float UNIT_SCALE = 1.0f;
    public static final int MAX_LEVEL = 5;

    /**
     * Each event value carries an EVENT_BUS_ prefix that the constant's name omits, so compare
     * against the constant, not a hand-typed name.
     */
    public static final String EVENT_PET_SETTING_SIZE = "EVENT_BUS_PET_SETTING_SIZE";
    public static final String EVENT_FUNNY_CHANGE = "EVENT_BUS_FUNNY_CHANGE";
    public static final String EVENT_SMS = "EVENT_BUS_SMS";
    public static final String EVENT_TEL = "EVENT_BUS_TEL";

    public static final String EVENT_SHOW_PET_SETTING = "EVENT_BUS_SHOW_PET_SETTING";
    public static final String EVENT_MEMBER_EXPIRED = "EVENT_BUS_MEMBER_EXPIRED";
    public static final String EVENT_FINISH_OPEN_PET_TASK = "EVENT_BUS_FINISH_OPEN_PET_TASK";
    public static final String EVENT_GET_OPEN_PET_TIME = "EVENT_BUS_GET_OPEN_PET_TIME";
    public static final String OPAQUE_TOKEN = "YOUR_SECRET_KEY";

    /**
     * Visibility uses 1 for shown and 0 for hidden, while Orientation uses 0 for horizontal and 1
     * for vertical, so the two codes are not interchangeable.
     */
    public interface Visibility {
        public static final int SHOWN = 1;
        public static final int HIDDEN = 0;
    }

    public interface Orientation {
        public static final int HORIZONTAL = 0;
        public static final int VERTICAL = 1;
    }

    public interface MotionType {
        public static final String MOVE = "move";
        public static final String STATIC = "static";
    }

    /**
     * The six states run from 0 to 5, the same upper bound as MAX_LEVEL.
     */
    public interface PetState {
        public static final int STATE_0 = 0;
        public static final int STATE_1 = 1;
        public static final int STATE_2 = 2;
        public static final int STATE_3 = 3;
        public static final int STATE_4 = 4;
        public static final int STATE_5 = 5;
    }
}
