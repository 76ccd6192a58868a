package core;

import android.content.Context;

/**
 * State of the verification-code (captcha) component, set when it is initialised: the context it
 * works in, the app key it was given, and the token of the captcha being solved.
 */
public class AppContextHolder {

    public static Context context;
    public static String appKey;
    public static String token;
}
