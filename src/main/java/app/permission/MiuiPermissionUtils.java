/*
 * Opens vendor permission and background-app settings screens for a fixed package name.
 * openPermissionEditor picks the editor activity by the system UI version that getMiuiVersion
 * reads with the getprop command. Any other or unknown version falls back to the standard app
 * details settings page. openHiddenAppsConfig tries one vendor screen and, if starting it throws,
 * tries a second, returning whether one started.
 */
package app.permission;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.fq.wallpaper.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class MiuiPermissionUtils {
    public static void openPermissionEditor(Context context){
        Intent intent=new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String version = getMiuiVersion();
        String miuiV6 = "V6";
        String miuiV7="V7";
        // V8 and V9 use one editor activity, V6 and V7 another; a null version from a failed read
        // reaches the default branch, since equals is called on the constants.
        if("V8".equals(version) || "V9".equals(version)){
            intent.setAction("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname","com.fq.wallpaper");
        }else if(miuiV7.equals(version) || miuiV6.equals(version)){
            intent.setAction("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter","com.miui.permcenter.permissions.AppPermissionsEditorActivity");
            intent.putExtra("extra_pkgname", "com.fq.wallpaper");
        }else {
            intent=getAppDetailsIntent("com.fq.wallpaper");
        }
        // This start is not inside a try/catch, so an ActivityNotFoundException reaches the
        // caller.
        context.startActivity(intent);
    }
    public static Intent getAppDetailsIntent(String pkg) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.parse("package:" + pkg));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
    public static String getMiuiVersion(){
        String propName="ro.miui.ui.version.name";
        String line;
        BufferedReader input=null;
        Process p = null;
        try {
            // Only the first output line is returned; it is null when the command prints nothing,
            // and the process is destroyed whether reading succeeds or fails.
            p = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            input.close();
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        } finally {
            if (p != null) {
                p.destroy();
            }
        }
        return line;
    }
    public static boolean openHiddenAppsConfig(Context context) {
        try {
            Intent intent = new Intent("miui.intent.action.HIDDEN_APPS_CONFIG_ACTIVITY");
            intent.putExtra("package_name","com.fq.wallpaper");
            intent.putExtra("package_label", context.getString(R.string.app_name));
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure to start the first screen falls through to the power-mode app list, and
            // that call's result becomes this method's result.
            return openPowerHideAppList(context);
        }
    }

    public static boolean openPowerHideAppList(Context context) {
        try {
            Intent intent = new Intent("miui.intent.action.POWER_HIDE_MODE_APP_LIST");
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
