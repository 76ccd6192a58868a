package ec;

/** Whether the captcha code logs its errors (VFBase.setLogEnable). */
public final class DebugConfig {
    public static boolean logEnabled = false;

    private DebugConfig() {
    }
}
