/*
 * Helps the app obtain two kinds of permission. For the overlay (float window) permission, it
 * reads the current mode from a vendor content provider, falling back to a second provider. It
 * opens settings screens with startActivityForResult, so results return under the caller's request
 * code. When the direct screens fail, it tries a list of known screens and launches the first one
 * the package manager can resolve. For runtime permissions, four wrappers hand an activity or
 * fragment and one or several permissions to PermissionRequester, then reduce its result to
 * PermissionCallback's onSuccess or onDenied.
 */
package com.fq.wallpaper.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import com.fq.common.util.DeviceUtils;
import log.Logger;
import permissions.PermissionRequester;
import permissions.PermissionResultListener;

public class PermissionHelper {

    /**
     * Queries the first provider for the row whose pkgname equals this app's package name; the
     * array is passed as selection arguments, not a projection. Returns that row's currentlmode
     * column. A null cursor or no matching row defers to getVivoFloatWindowMode. A null context
     * throws IllegalArgumentException.
     */
    public static int getIqooFloatWindowMode(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        String[] projection = new String[]{context.getPackageName()};
        String selection = "pkgname = ?";
        Uri uri = Uri.parse("content://com.iqoo.secure.provider.secureprovider/allowfloatwindowapp");
        Cursor cursor = context.getContentResolver().query(uri, null, selection, projection, null);
        if (cursor == null) {
            return getVivoFloatWindowMode(context);
        }
        cursor.getColumnNames();
        if (cursor.moveToFirst()) {
            int result = cursor.getInt(cursor.getColumnIndex("currentlmode"));
            cursor.close();
            return result;
        } else {
            cursor.close();
            return getVivoFloatWindowMode(context);
        }
    }

    /**
     * Same lookup on the second provider, reading currentmode, a column name one letter different
     * from the first provider's, so keep both spellings as written. Returns 1 when the cursor is
     * null or has no row for this package. Unlike the first method, it does not check context for
     * null.
     */
    public static int getVivoFloatWindowMode(Context context) {
        String[] projection = new String[]{context.getPackageName()};
        String selection = "pkgname = ?";
        Uri uri = Uri.parse("content://com.vivo.permissionmanager.provider.permission/float_window_apps");
        Cursor cursor = context.getContentResolver().query(uri, null, selection, projection, null);
        if (cursor == null) {
            return 1;
        }
        if (cursor.moveToFirst()) {
            int result = cursor.getInt(cursor.getColumnIndex("currentmode"));
            cursor.close();
            return result;
        } else {
            cursor.close();
            return 1;
        }
    }

    /**
     * Returns five explicit-component intents in a fixed priority order. Only the first two carry
     * the package name, under the "packagename" extra. None is checked for existence here;
     * findPermissionIntent filters them.
     */
    public static List<Intent> buildPermissionIntents(Context context) {
        List<Intent> intentList = new ArrayList<>();

        Intent intent = new Intent();
        intent.putExtra("packagename", context.getPackageName());
        ComponentName comp = new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity");
        intent.setComponent(comp);
        intentList.add(intent);

        intent = new Intent();
        intent.putExtra("packagename", context.getPackageName());
        comp = new ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.FloatWindowManager");
        intent.setComponent(comp);
        intentList.add(intent);

        intent = new Intent();
        comp = new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.PurviewTabActivity");
        intent.setComponent(comp);
        intentList.add(intent);

        intent = new Intent();
        comp = new ComponentName("com.iqoo.secure", "com.iqoo.secure.MainActivity");
        intent.setComponent(comp);
        intentList.add(intent);

        intent = new Intent();
        comp = new ComponentName("com.iqoo.secure", "com.iqoo.secure.MainGuideActivity");
        intent.setComponent(comp);
        intentList.add(intent);


        return intentList;
    }

    public static boolean isIntentResolvable(Context context, Intent intent) {

        // The flag value is passed to queryIntentActivities unchanged. A non-empty result means at
        // least one installed activity can handle the intent.
        @SuppressLint("WrongConstant")
        List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, 4096);
        return list.size() > 0;
    }

    public static Intent findPermissionIntent(Context context) {
        List<Intent> intents = buildPermissionIntents(context);
        if (intents.isEmpty()) {
            return null;
        }

        // Returns the first intent in list order that resolves, or null when none does. Earlier
        // entries win: if the first two do not resolve, the third is returned when it resolves.
        for (Intent intent : intents) {
            if (isIntentResolvable(context, intent)) {
                return intent;
            }
        }
        return null;
    }

    /**
     * 兼容vivo的是否存在异常获取的问题
     *
     */
    public static void openFloatWindowPermission(Activity context, int REQUEST_CODE) {
        try {
            // && binds tighter than ||, so this reads (contains "Y85" and not "Y85A") or contains
            // the second model string. For a model containing "Y85A" the first clause is false,
            // and the else branch runs unless the second string matches. This branch opens the tab
            // screen with tabId "1"; the else branch sets an action and opens the detail screen.
            if (Build.MODEL.contains("Y85") && !Build.MODEL.contains("Y85A") || Build.MODEL.contains("vivo Y53L")) {
                Intent intent = new Intent();
                intent.setClassName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.PurviewTabActivity");
                intent.putExtra("packagename", context.getPackageName());
                intent.putExtra("tabId", "1");
                context.startActivityForResult(intent, REQUEST_CODE);
            } else {
                Intent appIntent = new Intent();
                appIntent.setClassName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity");
                appIntent.setAction("secure.intent.action.softPermissionDetail");
                appIntent.putExtra("packagename", context.getPackageName());
                context.startActivityForResult(appIntent, REQUEST_CODE);
            }
        } catch (Exception e) {
            Logger.log(e.toString());
            try {
                Intent appIntent = findPermissionIntent(context);
                if (appIntent != null) {
                    context.startActivityForResult(appIntent, REQUEST_CODE);
                }
            } catch (Exception e1) {
                Logger.log(e1.toString());
            }
        }
    }

    public static void openColorPermissionPage(Activity context, int REQUEST_CODE) {
        // Opens a permission manager screen by explicit component. The package name is a fixed
        // string under "packageName", with a capital N, unlike the "packagename" extras above.
        Intent localIntent = new Intent();
        localIntent.putExtra("packageName", "com.fq.wallpaper");
        localIntent.setComponent(new ComponentName("com.color.safecenter", "com.color.safecenter.permission.PermissionManagerActivity"));
        // A missing component is only logged.
        try {
            context.startActivityForResult(localIntent, REQUEST_CODE);
        } catch (Exception e) {
            Logger.log(e.toString());
        }
    }


    public static void requestOverlayPermission(Activity context, int REQUEST_CODE) {
        // Below API 26, when DeviceUtils.isBrandVariantE() is true, the vendor screen path is
        // used. All other devices get the standard overlay settings screen, whose package: URI
        // opens it for this app. That branch has no try/catch, so a launch exception reaches the
        // caller.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && DeviceUtils.isBrandVariantE()) {
            PermissionHelper.openFloatWindowPermission(context, REQUEST_CODE);
        } else {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            context.startActivityForResult(intent, REQUEST_CODE);
        }
    }

    /**
     * ============================权限的封装====================================
     */
    public interface PermissionCallback {
        /**
         * onSuccess is called only when every requested permission was granted; partial grants and
         * denials both end in onDenied.
         */
        void onSuccess();

        void onDenied();
    }

    public static void requestPermission(Activity activity, String permission, PermissionCallback callback) {
        PermissionRequester.withActivity(activity)
                .permission(permission)
                .request(new PermissionResultListener() {

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        // The never flag is only logged and is not passed to the callback.
                        Logger.log("===============never:" + never);
                        // A null callback is allowed; the result is then only logged.
                        if (callback == null) return;

                        callback.onDenied();
                    }

                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        Logger.log("===============all:" + all);
                        if (callback == null) return;

                        // When all is false, the result is reported as a denial even though
                        // onGranted was called.
                        if (all) {
                            callback.onSuccess();
                        } else {
                            callback.onDenied();
                        }
                    }
                });
    }

    /**
     * Same mapping as requestPermission, for several permissions at once.
     */
    public static void requestPermissions(Activity activity, String[] permissions, PermissionCallback callback) {
        PermissionRequester.withActivity(activity)
                .permissions(permissions)
                .request(new PermissionResultListener() {

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        Logger.log("===============never:" + never);
                        if (callback == null) return;

                        callback.onDenied();
                    }

                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        Logger.log("===============all:" + all);
                        if (callback == null) return;
                        // Whenever all is false, even if some permissions in the array were
                        // granted, the callback gets onDenied.
                        if (all) {
                            callback.onSuccess();
                        } else {
                            callback.onDenied();
                        }
                    }
                });
    }

    /**
     * Fragment-hosted version of requestPermission, bound through
     * PermissionRequester.withFragment.
     */
    public static void requestPermissionForFragment(Fragment fragment, String permission, PermissionCallback callback) {
        PermissionRequester.withFragment(fragment)
                .permission(permission)
                .request(new PermissionResultListener() {

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        Logger.log("===============never:" + never);
                        if (callback == null) return;

                        callback.onDenied();
                    }

                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        Logger.log("===============all:" + all);
                        if (callback == null) return;

                        if (all) {
                            callback.onSuccess();
                        } else {
                            callback.onDenied();
                        }
                    }
                });
    }

    /**
     * Fragment-hosted version of requestPermissions, with the same all-or-denied mapping.
     */
    public static void requestPermissionsForFragment(Fragment fragment, String[] permissions, PermissionCallback callback) {
        PermissionRequester.withFragment(fragment)
                .permissions(permissions)
                .request(new PermissionResultListener() {

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        Logger.log("===============never:" + never);
                        if (callback == null) return;

                        callback.onDenied();
                    }

                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        Logger.log("===============all:" + all);
                        if (callback == null) return;

                        if (all) {
                            callback.onSuccess();
                        } else {
                            callback.onDenied();
                        }
                    }
                });
    }

}
