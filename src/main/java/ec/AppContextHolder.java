package ec;

import android.content.Context;

/**
 * What the captcha dialogs share: the context and app key from VFBase.init, and the token of the
 * captcha on screen.
 */
public final class AppContextHolder {
    public static Context context;
    public static String appKey;
    public static String token;

    private AppContextHolder() {
    }
}
