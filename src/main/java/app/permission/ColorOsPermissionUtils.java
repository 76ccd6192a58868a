/*
 * Opens a vendor security center's permission manager for a fixed package name as a new task; a
 * failed start, such as a missing activity, is caught and only printed.
 */
package app.permission;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public class ColorOsPermissionUtils {
    public static void openPermissionPage(Context context) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("packageName", "com.fq.wallpaper");
        intent.setComponent(new ComponentName("com.color.safecenter",
                "com.color.safecenter.permission.PermissionManagerActivity"));
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }}
