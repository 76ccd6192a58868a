/*
 * Reads one system property by reflection on the hidden SystemProperties class, returning null if
 * the lookup throws.
 */
package app.permission;

import java.lang.reflect.Method;

public class EmuiUtils {
    public static String getEmuiVersion() {
        try {
            Class selfClass = Class.forName("android.os.SystemProperties");
            Method getStr = selfClass.getDeclaredMethod("get", String.class);
            return (String) getStr.invoke(selfClass, "ro.build.version.emui");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }}
