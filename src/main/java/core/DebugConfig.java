package core;

/**
 * Debug switches of the verification-code (captcha) component.
 */
public class DebugConfig {

    /** Whether the component writes its log. */
    public static boolean logEnabled = false;
}
