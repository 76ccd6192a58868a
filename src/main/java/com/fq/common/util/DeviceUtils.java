/*
 * Static helpers that read the device, the package and the system services, mostly through app().
 * Most of them catch failures and return "", false or 0 instead of throwing. The channel and the
 * phone id are worked out once and then cached in static fields for the life of the process. The
 * OAID LiveData is a single shared instance that every caller observes.
 */
package com.fq.common.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Process;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.io.BufferedReader;
import java.io.FileReader;
import java.text.DecimalFormat;
import java.util.UUID;

import base.AppContext;

/**
 * Facts about the device and the installed app: versions, ids, channel, network, storage and
 * battery. Methods without a Context argument use the running application.
 */
public class DeviceUtils {

    /**
     * Preference key under which the random fallback id is stored.
     */
    private static final String KEY_PHONE_ID = "DEVICE_PHONE_ID_PRE";
    private static final String META_CHANNEL = "UMENG_CHANNEL";
    private static final String DEFAULT_CHANNEL = "official";

    /**
     * Stays null until updateChannel runs, either directly or on the first getChannel call.
     */
    private static String channel;
    /**
     * Set on the first getPhoneId call and reused after that. It is guarded by that method's
     * synchronized lock.
     */
    private static String phoneId;
    private static final MutableLiveData<String> oaidLiveData = new MutableLiveData<>();

    /**
     * Every method that has no Context argument goes through this.
     */
    private static Context app() {
        return AppContext.getContext();
    }

    public static String getVersionName() {
        try {
            PackageInfo info = app().getPackageManager().getPackageInfo(app().getPackageName(), 0);
            // A package with no versionName gives "" instead of null.
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getAppLabel(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            return String.valueOf(context.getPackageManager().getApplicationLabel(info));
        } catch (Exception e) {
            return "";
        }
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getHardwareInfo() {
        // For example, brand "brand", model "m1" and release "13" give "brand-m1-Android13".
        return Build.BRAND + "-" + Build.MODEL + "-Android" + Build.VERSION.RELEASE;
    }

    /**
     * Reads the channel from the manifest's UMENG_CHANNEL meta-data, falling back to "official".
     */
    public static void updateChannel(Context context) {
        // value stays null when the meta-data is missing or the lookup throws, so the default
        // applies.
        String value = null;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null) {
                Object meta = metaData.get(META_CHANNEL);
                if (meta != null) {
                    // A numeric meta-data value comes back as a number object, and String.valueOf
                    // turns it into text.
                    value = String.valueOf(meta);
                }
            }
        } catch (Exception ignored) {
        }
        // An empty value also falls back to the default.
        channel = TextUtils.isEmpty(value) ? DEFAULT_CHANNEL : value;
    }

    public static String getChannel() {
        // Calling updateChannel again later re-reads the manifest and replaces the cached value.
        if (channel == null) {
            updateChannel(app());
        }
        return channel;
    }

    /**
     * A stable id for this install: the Android id, or a random id kept in preferences when the
     * Android id is not available.
     */
    public static synchronized String getPhoneId() {
        if (phoneId != null) {
            return phoneId;
        }
        Context context = app();
        String id = null;
        try {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception ignored) {
        }
        // Order of choice: the Android id, then an id stored earlier, then a new 32-character hex
        // UUID that is saved so later processes reuse it.
        if (TextUtils.isEmpty(id)) {
            id = SpUtils.getInstance(context).getString(KEY_PHONE_ID);
            if (TextUtils.isEmpty(id)) {
                id = UUID.randomUUID().toString().replace("-", "");
                SpUtils.getInstance(context).putString(KEY_PHONE_ID, id);
            }
        }
        // The Android id itself is not saved to preferences; it is read again in each new process.
        phoneId = id;
        return phoneId;
    }

    /**
     * The IMEI where the app may read it; an empty string otherwise.
     */
    @SuppressWarnings("deprecation")
    public static String getImeiDefault() {
        try {
            TelephonyManager tm = (TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE);
            // Without the phone-state permission this call throws, which lands in the catch and
            // gives "".
            String imei = tm == null ? null : tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The device's advertising id (OAID). No OAID provider is bundled, so it holds an empty value.
     */
    public static LiveData<String> getOaidLiveData(Context context) {
        // postValue sets the value later, on the main thread, so observers receive "". A second
        // call made before that happens posts "" again.
        if (oaidLiveData.getValue() == null) {
            oaidLiveData.postValue("");
        }
        return oaidLiveData;
    }

    public static boolean isMainProcess(Context context) {
        String processName = getProcessName();
        // An unknown process name counts as the main process.
        return processName == null || processName.equals(context.getPackageName());
    }

    public static String getProcessName() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return android.app.Application.getProcessName();
        }
        // Before Android P the name is read from /proc; trim also strips the NUL padding that
        // cmdline can carry.
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/" + Process.myPid() + "/cmdline"))) {
            String name = reader.readLine();
            return name == null ? null : name.trim();
        } catch (Exception e) {
            // If /proc can't be read, the running-process list is searched for this pid. If
            // nothing matches, the result is null.
            ActivityManager am = (ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null && am.getRunningAppProcesses() != null) {
                for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                    if (info.pid == Process.myPid()) {
                        return info.processName;
                    }
                }
            }
            return null;
        }
    }

    @SuppressWarnings("deprecation")
    public static boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        // Below M the older NetworkInfo API is used; from M on, the capabilities of the active
        // network are checked.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            android.net.NetworkInfo info = cm.getActiveNetworkInfo();
            return info != null && info.isConnected();
        }
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    @SuppressWarnings("deprecation")
    public static boolean isWifiConnected() {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            android.net.NetworkInfo info = cm.getActiveNetworkInfo();
            return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
        }
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    @SuppressWarnings("deprecation")
    public static boolean isMobileDataEnabled() {
        try {
            // isDataEnabled exists only from O on, so older devices always report false.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                return false;
            }
            TelephonyManager tm = (TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE);
            return tm != null && tm.isDataEnabled();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The device's data storage: [0] total bytes, [1] available bytes.
     */
    public static long[] getStorageSizes() {
        // Measures the partition that holds app data, not external storage.
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return new long[]{stat.getTotalBytes(), stat.getAvailableBytes()};
    }

    /**
     * Battery charge in percent, 0 to 100.
     */
    public static int getBatteryLevel(Context context) {
        BatteryManager bm = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        // If the battery service is missing, the result is 0.
        return bm == null ? 0 : bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
    }

    public static void openBrowser(Activity activity, String url) {
        // A null activity or an empty url does nothing. If no app can open the url, the exception
        // is caught and printed.
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares dotted version strings: 1 when version1 is newer, -1 when older, 0 when equal.
     */
    public static int compareVersion(String version1, String version2) {
        if (version1 == null) version1 = "";
        if (version2 == null) version2 = "";
        String[] a = version1.split("\\.");
        String[] b = version2.split("\\.");
        // The shorter version is padded with zeros, so "1.2" equals "1.2.0". Parts compare as
        // numbers: "1.10" is newer than "1.9" because 10 > 9.
        int n = Math.max(a.length, b.length);
        for (int i = 0; i < n; i++) {
            int x = i < a.length ? parse(a[i]) : 0;
            int y = i < b.length ? parse(b[i]) : 0;
            if (x != y) {
                return x > y ? 1 : -1;
            }
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            // Non-digits are stripped, so "3b" reads as 3. A part with no digits, or one too large
            // for an int, reads as 0.
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static String formatFileSize(long size) {
        // Two decimals above 1 KB: 512 gives "512B", 1536 gives "1.50K" and 1048576 gives "1.00M".
        DecimalFormat df = new DecimalFormat("#.00");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return df.format(size / 1024d) + "K";
        } else if (size < 1024L * 1024 * 1024) {
            return df.format(size / (1024d * 1024)) + "M";
        }
        return df.format(size / (1024d * 1024 * 1024)) + "G";
    }

    /**
     * 138****5678 for an 11-digit number; other values are returned unchanged.
     */
    public static String maskPhoneNumber(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        // Keeps the first 3 and the last 4 characters without checking that they are digits.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    // The device brands these checks name are not given in the sources; no brand is matched.
    public static boolean isBrandVariantBC() {
        return false;
    }

    public static boolean isBrandVariantD() {
        return false;
    }

    public static boolean isBrandVariantE() {
        return false;
    }
}
