/*
 * Runs the Android runtime-permission flow for one Activity. It asks only for permissions not yet
 * granted and sorts the platform's answer into granted, rejected or forbidden. In forced mode it
 * keeps prompting, or sends the user to app settings, instead of accepting a refusal. The last
 * request's permissions, mode and listeners are kept in fields so dialog buttons and retryPending
 * can replay it. The host must pass onRequestPermissionsResult on to this object.
 */
package camera;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.fq.wallpaper.R;

import java.util.ArrayList;
import java.util.List;

import log.Logger;

public class PermissionRequester {

    /**
     * Results carrying any other code are ignored by onRequestPermissionsResult.
     */
    public static final int REQUEST_CODE = 124;

    public final Activity activity;
    public PermissionResultListener listener;
    public String[] permissions;
    public DialogInterface.OnClickListener cancelListener;
    /**
     * When true, a refusal shows a dialog instead of reaching the listener; when false, the
     * listener runs whatever the outcome.
     */
    public boolean forced;

    /**
     * Set when the user is sent to app settings, so retryPending knows to check again.
     */
    public boolean pending;

    public PermissionRequester(Activity activity) {
        this.activity = activity;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public boolean requestPermissions( String[] permissions) {
        return doRequestPermissions(permissions, false, null, null);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public boolean requestPermissionsForced( String[] permissions, boolean forced) {
        return doRequestPermissions(permissions, forced, null, null);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public boolean requestPermissionsWithListener(String[] permissions, boolean forced, PermissionResultListener lis) {
        return doRequestPermissions(permissions, forced, lis, null);
    }

    /**
     * The fields are stored before the early returns, so even a call with nothing to ask replaces
     * the listener and settings used by later retries. Returns true when everything is already
     * granted, without calling the listener. Returns false when a system request went out; the
     * answer comes through onRequestPermissionsResult.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public boolean doRequestPermissions( String[] permissions, boolean forced, PermissionResultListener lis, DialogInterface.OnClickListener cancelListener) {
        this.forced = forced;
        this.listener = lis;
        this.permissions = permissions;
        this.cancelListener = cancelListener;
        if (permissions == null || permissions.length == 0) {
            return true;
        }
        // 判断，哪些权限未授予
        List<String> requestPermissions = new ArrayList<>();
        for (String permission : permissions) {
            int permissionGranted = activity.checkSelfPermission(permission);
            if (permissionGranted != PackageManager.PERMISSION_GRANTED) {
                requestPermissions.add(permission);
            }
        }
        if (requestPermissions.size() > 0) {
            Logger.log("===555=========="+"申请权限"+requestPermissions.size());
            // Only the missing permissions are requested: with camera granted and storage missing,
            // the array holds just storage.
            activity.requestPermissions(requestPermissions.toArray(new String[requestPermissions.size()]), REQUEST_CODE);
            return false;
        }
        return true;
    }

    /**
     * Same state setup as doRequestPermissions, but it asks for every given permission without
     * checking which are granted, so a non-empty array always returns false.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public boolean requestPermissionsNoCheck( String[] permissions, boolean forced, PermissionResultListener lis, DialogInterface.OnClickListener cancelListener) {
        this.forced = forced;
        this.listener = lis;
        this.permissions = permissions;
        this.cancelListener = cancelListener;
        if (permissions == null || permissions.length == 0) {
            return true;
        }
        activity.requestPermissions(permissions, REQUEST_CODE);
        return false;
    }

    /**
     * 权限申请结果回调
     *
     * @param requestCode  请求码
     * @param permissions  权限
     * @param grantResults 授权结果
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CODE) { // 如果申请的权限是想要申请的
            int resultStatus = checkGrantResults(grantResults, permissions);
            if (forced) {
                // In forced mode only the granted outcome (2) reaches the listener.
                if (resultStatus == 2) { // granted
                    notifyResult();
                    return;
                }

                if (resultStatus == 0) { // rejected
                    // 提醒用户，权限未得到授权，APP无法正常使用
                    Dialogs.showDeniedDialog(activity, activity.getString(R.string.permission_failed_pro),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The retry reuses the stored permissions, mode and listeners,
                                    // so the prompt repeats until the user grants or cancels.
                                    doRequestPermissions(PermissionRequester.this.permissions, forced, listener, cancelListener);
                                }
                            }, cancelListener != null ? cancelListener : new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (null != dialog) {
                                        dialog.dismiss();
                                    }
                                    activity.finish();
                                }
                            });
                } else if (resultStatus == 1) { // forbidden

                    Dialogs.showForbiddenDialog(activity,
                            cancelListener != null ? cancelListener : new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (null != dialog) {
                                        dialog.dismiss();
                                    }
                                    activity.finish();
                                }
                            }, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // Marks the request for retryPending, which checks again once
                                    // the user returns from settings.
                                    PermissionRequester.this.pending = true;
                                    Dialogs.openAppSettings(activity);
                                }
                            });
                }
            } else { // allow cancel

                // Every outcome notifies here, so this call alone does not tell the listener
                // whether permission was granted.
                notifyResult();
            }
        }
    }

    /**
     * 检查权限授予结果
     *
     * @param grantResults 授予结果
     * @param permissions  权限项
     * @return 0 : 拒绝, 1 : 禁止, 2 : 通过
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public final int checkGrantResults(int[] grantResults, String[] permissions) {
        // Empty results mean the request was interrupted and count as refused.
        if (grantResults.length == 0) {
            // 拒绝
            return 0;
        }
        // The first entry that is not granted decides the result, so permissions must line up
        // index for index with grantResults. Example: for results [granted, denied] it checks
        // permissions[1]; if no rationale should be shown it returns 1 (forbidden), otherwise 0
        // (rejected).
        if (grantResults.length >= 1) {
            int index = 0;
            for (int grant : grantResults) {
                if (grant != PackageManager.PERMISSION_GRANTED) {
                    if (!activity.shouldShowRequestPermissionRationale(permissions[index])) {
                        // 禁止
                        return 1;
                    } else {
                        // 拒绝
                        return 0;
                    }
                }
                index++;
            }
        }
        // 通过
        return 2;
    }

    /**
     * Acts at most once per trip to settings, because pending is cleared first. If everything is
     * now granted, the listener is notified directly; otherwise a new request goes out and its
     * answer arrives through onRequestPermissionsResult.
     */
    public void retryPending() {
        if (pending) {
            pending = false;
            if (doRequestPermissions(permissions, forced, listener, cancelListener)) {
                notifyResult();
            }
        }
    }

    public void notifyResult() {
        if (listener != null) {
            listener.onResult();
        }
    }
}
