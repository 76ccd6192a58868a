/*
 * Helps the app reach the screens where a user grants the overlay (floating window) permission,
 * with device-specific paths through security-center apps. It also wraps PermissionRequester
 * runtime requests in a two-outcome callback. Overlay state is read from content providers, trying
 * one provider and falling back to a second. Opening settings follows a chain: a model-specific
 * explicit intent, then the first resolvable intent from a fixed list, and otherwise the standard
 * overlay settings screen. Each settings screen reports back through the activity's
 * onActivityResult under the given request code.
 */
package app.wallpaper.util;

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

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import app.core.AppUtils;
import log.Logger;
import permissions.PermissionResultListener;
import permissions.PermissionRequester;

public class PermissionHelper {
  /**
   * Looks up this package's row in the first provider and returns the currentlmode column of the
   * first matching row. A null cursor or an empty result falls through to the second provider
   * lookup below.
   */
  public static int getFloatWindowMode(Context context) {
    if (context == null) {
      throw new IllegalArgumentException("context is null");
    }
    String pkgName = context.getPackageName();
    Uri uri =
        Uri.parse("content://com.iqoo.secure.provider.secureprovider/allowfloatwindowapp");
    String selection = "pkgname = ?";
    String[] selectionArgs = new String[] {pkgName};
    Cursor cursor = context.getContentResolver().query(uri, null, selection, selectionArgs, null);
    if (cursor != null) {
      String[] columns = cursor.getColumnNames();
      if (cursor.moveToFirst()) {
        int index_currentlmode = cursor.getColumnIndex("currentlmode");
        int mode_flag = cursor.getInt(index_currentlmode);
        cursor.close();
        return mode_flag;
      }
      cursor.close();
      return getVivoFloatWindowMode(context);
    }
    return getVivoFloatWindowMode(context);
  }

  /**
   * Runs the same query against a second provider and reads its currentmode column. When there is
   * no cursor or no matching row, the method returns 1.
   */
  public static int getVivoFloatWindowMode(Context context) {
    String pkgName = context.getPackageName();
    Uri uri =
        Uri.parse("content://com.vivo.permissionmanager.provider.permission/float_window_apps");
    String selection = "pkgname = ?";
    String[] selectionArgs = new String[] {pkgName};
    Cursor cursor = context.getContentResolver().query(uri, null, selection, selectionArgs, null);
    if (cursor != null) {
      if (cursor.moveToFirst()) {
        int index_currentmode = cursor.getColumnIndex("currentmode");
        int mode_flag = cursor.getInt(index_currentmode);
        cursor.close();
        return mode_flag;
      }
      cursor.close();
    }
    return 1;
  }

  /**
   * Builds five explicit component intents in priority order. The first two pass this app's
   * package name under the packagename extra; the other three open general screens. Nothing here
   * checks that the targets exist; findPermissionIntent does that.
   */
  public static List<Intent> buildPermissionIntents(Context context) {
    List<Intent> result = new ArrayList<>();
    Intent softPermissionDetailIntent = new Intent();
    softPermissionDetailIntent.putExtra("packagename", context.getPackageName());
    softPermissionDetailIntent.setComponent(
        new ComponentName(
            "com.vivo.permissionmanager",
            "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity"));
    result.add(softPermissionDetailIntent);
    Intent floatWindowManagerIntent = new Intent();
    floatWindowManagerIntent.putExtra("packagename", context.getPackageName());
    floatWindowManagerIntent.setComponent(
        new ComponentName(
            "com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.FloatWindowManager"));
    result.add(floatWindowManagerIntent);
    Intent purviewTabIntent = new Intent();
    purviewTabIntent.setComponent(
        new ComponentName(
            "com.vivo.permissionmanager",
            "com.vivo.permissionmanager.activity.PurviewTabActivity"));
    result.add(purviewTabIntent);
    Intent secureMainIntent = new Intent();
    secureMainIntent.setComponent(new ComponentName("com.iqoo.secure", "com.iqoo.secure.MainActivity"));
    result.add(secureMainIntent);
    Intent secureGuideIntent = new Intent();
    secureGuideIntent.setComponent(
        new ComponentName("com.iqoo.secure", "com.iqoo.secure.MainGuideActivity"));
    result.add(secureGuideIntent);
    return result;
  }

  /**
   * Returns the first intent in the list that some installed activity can handle, or null when
   * none of them resolves.
   */
  public static Intent findPermissionIntent(Context context) {
    List<Intent> pendingIntents = buildPermissionIntents(context);
    if (pendingIntents.isEmpty()) {
      return null;
    }
    for (Intent intent : pendingIntents) {
      if (canHandleIntent(context, intent)) {
        return intent;
      }
    }
    return null;
  }

  /**
   * True when the package manager resolves at least one activity for the intent with the given
   * query flags.
   */
  @SuppressLint("WrongConstant")
  public static boolean canHandleIntent(Context context, Intent intent) {
    List<ResolveInfo> activities =
        context
            .getPackageManager()
            .queryIntentActivities(intent, 4096);
    return activities.size() > 0;
  }

  /**
   * Launches a permission screen for a result. If the explicit launch throws, for example because
   * the activity is missing or not exported, the first resolvable intent from
   * buildPermissionIntents is tried instead. If none resolves, nothing starts and no result
   * arrives for requestCode.
   */
  public static void startPermissionSettings(Activity activity, int requestCode) {
    String model = Build.MODEL;
    try {
      // These models open the permission tab of PurviewTabActivity instead of the detail screen
      if (model.contains("Y85") && !model.contains("Y85A") || model.contains("vivo Y53L")) {
        Intent intent = new Intent();
        intent.setClassName(
            "com.vivo.permissionmanager",
            "com.vivo.permissionmanager.activity.PurviewTabActivity");
        intent.putExtra("packagename", activity.getPackageName());
        intent.putExtra("tabId", "1");
        activity.startActivityForResult(intent, requestCode);
      } else {
        Intent intent = new Intent();
        intent.setClassName(
            "com.vivo.permissionmanager",
            "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity");
        intent.setAction("secure.intent.action.softPermissionDetail");
        intent.putExtra("packagename", activity.getPackageName());
        activity.startActivityForResult(intent, requestCode);
      }
    } catch (Exception ex) {
      Logger.debug(ex.toString());
      try {
        Intent intent = findPermissionIntent(activity);
        if (intent != null) {
          activity.startActivityForResult(intent, requestCode);
        }
      } catch (Exception exc) {
        Logger.debug(exc.toString());
      }
    }
  }

  /**
   * Opens a different permission manager. The package extra is the literal string, not the calling
   * activity's package name. A failed launch is only logged, so the caller gets no result for
   * requestCode.
   */
  public static void openSafeCenterPermission(Activity activity, int requestCode) {
    Intent intent = new Intent();
    intent.putExtra("packageName", "com.fq.wallpaper");
    intent.setComponent(
        new ComponentName(
            "com.color.safecenter", "com.color.safecenter.permission.PermissionManagerActivity"));
    try {
      activity.startActivityForResult(intent, requestCode);
    } catch (Exception ex) {
      Logger.debug(ex.toString());
    }
  }

  /**
   * Below API 26, on devices that pass the AppUtils vendor check, the settings chain above is
   * used. Everywhere else the system overlay settings screen opens, with a package: URI that
   * points it at this app. This launch is not wrapped in a try block, so a failure to start it
   * reaches the caller.
   */
  public static void requestOverlayPermission(Activity activity, int requestCode) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && AppUtils.isVivo()) {
      startPermissionSettings(activity, requestCode);
    } else {
      Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
      intent.setData(Uri.parse("package:" + activity.getPackageName()));
      activity.startActivityForResult(intent, requestCode);
    }
  }

  /**
   * Each result event triggers one of these two methods: onSuccess only for a full grant, onDenied
   * for a denial or a partial grant.
   */
  public interface PermissionCallback {
    void onSuccess();

    void onDenied();
  }

  /**
   * Requests one permission from an activity. Denials and partial grants both map to onDenied, so
   * onSuccess means every requested permission was granted. The requester's never flag is logged
   * but not passed on.
   */
  public static void requestPermission(
      Activity activity, String permission, final PermissionCallback callback) {
    PermissionRequester.fromActivity(activity)
        .permission(permission)
        .request(
            new PermissionResultListener() {
              @Override
              public void onDenied(List<String> permissions, boolean never) {
                Logger.debug("===============never:" + never);
                // A null callback is allowed; the result is then only logged.
                if (callback == null) return;
                callback.onDenied();
              }

              @Override
              public void onGranted(List<String> permissions, boolean all) {
                Logger.debug("===============all:" + all);
                if (callback == null) return;
                // When all is false, the result is reported as a denial.
                if (all) {
                  callback.onSuccess();
                } else {
                  callback.onDenied();
                }
              }
            });
  }

  /**
   * Array variant of the activity request, with the same mapping of results to the callback.
   */
  public static void requestPermissions(
      Activity activity, String[] permission, final PermissionCallback callback) {
    PermissionRequester.fromActivity(activity)
        .permission(permission)
        .request(
            new PermissionResultListener() {
              @Override
              public void onDenied(List<String> permissions, boolean never) {
                Logger.debug("===============never:" + never);
                if (callback == null) return;
                callback.onDenied();
              }

              @Override
              public void onGranted(List<String> permissions, boolean all) {
                Logger.debug("===============all:" + all);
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
   * Fragment variant: the request is started from the fragment through
   * PermissionRequester.fromFragment, and results map to the callback as in the activity version.
   */
  public static void requestPermission(
      Fragment fragment, String permission, final PermissionCallback callback) {
    PermissionRequester.fromFragment(fragment)
        .permission(permission)
        .request(
            new PermissionResultListener() {
              @Override
              public void onDenied(List<String> permissions, boolean never) {
                Logger.debug("===============never:" + never);
                if (callback == null) return;
                callback.onDenied();
              }

              @Override
              public void onGranted(List<String> permissions, boolean all) {
                Logger.debug("===============all:" + all);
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
   * Fragment variant for several permissions; results map to the callback the same way as in the
   * other three request methods.
   */
  public static void requestPermissions(
      Fragment fragment, String[] permission, final PermissionCallback callback) {
    PermissionRequester.fromFragment(fragment)
        .permission(permission)
        .request(
            new PermissionResultListener() {
              @Override
              public void onDenied(List<String> permissions, boolean never) {
                Logger.debug("===============never:" + never);
                if (callback == null) return;
                callback.onDenied();
              }

              @Override
              public void onGranted(List<String> permissions, boolean all) {
                Logger.debug("===============all:" + all);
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
