/*
 * Most methods hand off to DeviceUtils, and several under more than one name, e.g.
 * isNetworkAvailable and isNetworkConnected, or openLink, openUrl and openInBrowser; the rest read
 * Build fields or system services directly. The only state the class keeps is the generated UUID,
 * which getUuid stores in preferences under KEY_UUID. getSerial, openLink and getFileMd5 catch
 * exceptions and return "" or false instead.
 */
package app.core;

import android.app.Activity;
import android.app.ActivityManager;
import android.appwidget.AppWidgetManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.fq.common.util.DeviceUtils;
import com.fq.common.util.SpUtils;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.List;
import java.util.UUID;

import base.AppContext;

/**
 * App and device helpers: versions, ids, network state, clipboard, links, services and files.
 * Device facts come from DeviceUtils; methods without a Context use the running application.
 */
public class AppUtils {

    /**
     * This is the preference key of the generated id; renaming it makes getUuid create a fresh id
     * on installs that already have one.
     */
    private static final String KEY_UUID = "APP_UUID_PRE";

    private static Context app() {
        return AppContext.getContext();
    }

    /**
     * Gives the same answer as isNetworkConnected, because both ask
     * DeviceUtils.isNetworkConnected.
     */
    public static boolean isNetworkAvailable() {
        return DeviceUtils.isNetworkConnected();
    }

    public static boolean isNetworkConnected() {
        return DeviceUtils.isNetworkConnected();
    }

    /**
     * Reports whether a Wi-Fi connection is up, as DeviceUtils.isWifiConnected tells it, not
     * whether the radio is switched on.
     */
    public static boolean isWifiEnabled() {
        return DeviceUtils.isWifiConnected();
    }

    public static boolean isMobileNetEnabled() {
        return DeviceUtils.isMobileDataEnabled();
    }

    public static String getVersionName() {
        return DeviceUtils.getVersionName();
    }

    /** The installed version, in the form the server's version codes are compared with. */
    public static String versionCode() {
        // Returns the same name string as getVersionName, not an integer code.
        return DeviceUtils.getVersionName();
    }

    public static int compareVersion(String version1, String version2) {
        return DeviceUtils.compareVersion(version1, version2);
    }

    public static String getChannel() {
        return DeviceUtils.getChannel();
    }

    public static String getDeviceId() {
        return DeviceUtils.getPhoneId();
    }

    public static String getImei() {
        return DeviceUtils.getImeiDefault();
    }

    public static String getHardwareInfo() {
        return DeviceUtils.getHardwareInfo();
    }

    public static String getSystemName() {
        return "Android";
    }

    public static String getSystemVersion() {
        return DeviceUtils.getOsVersion();
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Settings.Secure can return null, and that becomes "" so callers need no null check.
        return id == null ? "" : id;
    }

    @SuppressWarnings("deprecation")
    public static String getSerial() {
        try {
            // Build.getSerial exists from API 26 (O) on; older systems read the deprecated
            // Build.SERIAL field.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? Build.getSerial() : Build.SERIAL;
        } catch (Exception e) {
            // Without the phone-state permission, Build.getSerial throws SecurityException, which
            // ends here as "".
            return "";
        }
    }

    /** A random id made on first use and kept in preferences. */
    public static String getUuid() {
        SpUtils sp = SpUtils.getInstance(app());
        String uuid = sp.getString(KEY_UUID);
        // An empty or missing value means first use: a random UUID is made and saved, so later
        // calls return that same value.
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            sp.putString(KEY_UUID, uuid);
        }
        return uuid;
    }

    /**
     * The context argument is not used; the result is the same as getDeviceId.
     */
    public static String getUniqueId(Context context) {
        return DeviceUtils.getPhoneId();
    }

    public static long[] getStorageSizes() {
        return DeviceUtils.getStorageSizes();
    }

    public static int getBatteryPercent(Context context) {
        return DeviceUtils.getBatteryLevel(context);
    }

    public static String formatSize(long size) {
        return DeviceUtils.formatFileSize(size);
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // getSystemService may return null, and then nothing is copied.
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText(null, text));
        }
    }

    /** Opens the link in whatever app handles it; false when none could be started. */
    public static boolean openLink(Context context, String link) {
        // A null or empty link returns false before any Intent is built.
        if (TextUtils.isEmpty(link)) {
            return false;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            if (!(context instanceof Activity)) {
                // Starting an activity from an application or service context needs
                // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            // When no app handles the link (ActivityNotFoundException) or the start fails in
            // another way, the method returns false instead of throwing.
            return false;
        }
    }

    public static void openUrl(Context context, String url) {
        // openLink's result is dropped, so the caller can't tell whether anything opened.
        openLink(context, url);
    }

    public static void openInBrowser(Context context, String url) {
        openLink(context, url);
    }

    @SuppressWarnings("deprecation")
    public static boolean isServiceRunning(Context context, String className) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        // From API 26, getRunningServices lists only the calling app's own services. className
        // must not be null, because equals is called on it for each entry.
        List<ActivityManager.RunningServiceInfo> services = am.getRunningServices(Integer.MAX_VALUE);
        if (services == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo info : services) {
            if (info.service != null && className.equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /** Whether the launcher lets the app pin widgets to the home screen. */
    public static boolean isPinWidgetAllowed() {
        // isRequestPinAppWidgetSupported and widget pinning arrived in API 26, so older systems
        // report false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        }
        AppWidgetManager manager = AppWidgetManager.getInstance(app());
        return manager != null && manager.isRequestPinAppWidgetSupported();
    }

    public static boolean isLowEndDevice() {
        ActivityManager am = (ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE);
        return am != null && am.isLowRamDevice();
    }

    public static boolean isVivo() {
        // The match ignores case, so "vivo", "VIVO" and "Vivo" all match.
        return "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /** Devices whose overlay permission is checked through the vendor's own mode (isVivo). */
    public static boolean needsOverlayCheck() {
        return isVivo();
    }

    // The systems these checks name are not given in the sources; none is matched.
    public static boolean isRestrictedOs1() {
        return false;
    }

    public static boolean isRestrictedOs2() {
        return false;
    }

    public static boolean isRestrictedOs3() {
        return false;
    }

    /** The file's MD5 as lower-case hex; "" when it cannot be read. */
    public static String getFileMd5(String path, Context context) {
        // try-with-resources closes the stream on every path; the context parameter is not used.
        try (InputStream in = new FileInputStream(path)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            // The file is read in 8 KB chunks, so large files are never held in memory whole; only
            // the read bytes of each chunk are fed to the digest.
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                // "%02x" pads each byte to two lower-case hex digits, e.g. byte 0x0a gives "0a",
                // so the 16-byte MD5 becomes 32 characters.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            // A missing file, a read error or no MD5 provider all return "".
            return "";
        }
    }
}
