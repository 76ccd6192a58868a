/*
 * Mutable static holders shared process-wide; DensityUtil reads appContext.
 */
package app.util;

import android.content.Context;

public abstract class AppGlobals {

    public static Context appContext;
    public static String systemPackage = "android";
    public static String appVersion;


}
