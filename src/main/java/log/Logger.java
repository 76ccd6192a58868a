/*
 * Forwards messages of any type to android.util.Log at four levels, with several names for each
 * level: log, logWithTag, print and info all write at info level, d and debug at debug level, and
 * e and error at error level. The class holds no state besides the default tag, and it cannot be
 * instantiated.
 */
package log;

import android.util.Log;

/**
 * The app's one logger: every level writes to logcat, under the caller's tag or the default one.
 */
public class Logger {

    public static final String TAG = "Logger";

    private Logger() {
    }

    /**
     * String.valueOf turns a null message into the text "null" instead of throwing, so any object,
     * or none, can be passed.
     */
    private static String text(Object msg) {
        return String.valueOf(msg);
    }

    /**
     * A null or empty tag falls back to TAG, so info("", x) and info(x) both log under "Logger".
     */
    private static String tag(String tag) {
        return tag == null || tag.isEmpty() ? TAG : tag;
    }

    public static void log(Object msg) {
        Log.i(TAG, text(msg));
    }

    public static void log(String tag, Object msg) {
        Log.i(tag(tag), text(msg));
    }

    public static void logWithTag(String tag, Object msg) {
        Log.i(tag(tag), text(msg));
    }

    public static void print(Object msg) {
        Log.i(TAG, text(msg));
    }

    public static void info(Object msg) {
        Log.i(TAG, text(msg));
    }

    public static void info(String tag, Object msg) {
        Log.i(tag(tag), text(msg));
    }

    public static void d(Object msg) {
        Log.d(TAG, text(msg));
    }

    public static void d(String tag, Object msg) {
        Log.d(tag(tag), text(msg));
    }

    public static void debug(Object msg) {
        Log.d(TAG, text(msg));
    }

    public static void debug(String tag, Object msg) {
        Log.d(tag(tag), text(msg));
    }

    public static void warn(Object msg) {
        Log.w(TAG, text(msg));
    }

    public static void warn(String tag, Object msg) {
        Log.w(tag(tag), text(msg));
    }

    public static void e(Object msg) {
        Log.e(TAG, text(msg));
    }

    public static void e(String tag, Object msg) {
        Log.e(tag(tag), text(msg));
    }

    public static void error(Object msg) {
        Log.e(TAG, text(msg));
    }

    public static void error(String tag, Object msg) {
        Log.e(tag(tag), text(msg));
    }

    /**
     * The throwable is both the message (its toString) and the attached exception, so logcat also
     * prints its stack trace.
     */
    public static void error(Throwable e) {
        Log.e(TAG, text(e), e);
    }
}
