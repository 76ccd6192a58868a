/*
 * Runs Android runtime permission requests for one Activity and handles the outcome. A request
 * call stores its arguments in fields so that onRequestPermissionsResult, which the activity must
 * forward, and retryPendingRequest can act on them later. evaluateResults sorts the grant results
 * into three cases. In forced mode, the first case shows a retry dialog and the second a
 * go-to-settings dialog, and the default cancel action of both finishes the activity. Only one
 * request is tracked at a time, because each new call overwrites the stored state.
 */
package app.permission;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.RequiresApi;

import log.Logger;

import com.fq.wallpaper.R;

import java.util.ArrayList;
import java.util.List;

public class PermissionRequester {

    /**
     * onRequestPermissionsResult ignores results that carry any other request code.
     */
    public static final int PERMISSION_REQUEST_CODE = 124;

    public final Activity activity;
    public boolean forced;
    public PermissionCallback listener;
    public DialogInterface.OnClickListener cancelListener;
    public String[] permissions;
    /**
     * Set when the user is sent to the app settings screen; retryPendingRequest uses it to repeat
     * the stored request once.
     */
    public boolean pending;


    public PermissionRequester(Activity activity) {
        this.activity = activity;
    }


    //简单申请权限,不监听权限失败是跳到设置界面和拒绝的回调
    @RequiresApi(api = Build.VERSION_CODES.M)
    public boolean requestPermissionsSimple(String[] permissions) {
        return requestPermissions(permissions, false, null, null);
    }

    //申请权限,可指定是否强制,不监听权限回调
    @RequiresApi(api = Build.VERSION_CODES.M)
    public boolean requestPermissionsForced(String[] permissions, boolean forced) {
        return requestPermissions(permissions, forced, null, null);
    }

    //简单申请权限,监听权限回调,不监听权限失败时跳到设置界面的操作
    @RequiresApi(api = Build.VERSION_CODES.M)
    public boolean requestPermissionsWithListener(String[] permissions, boolean forced, PermissionCallback listener) {
        return requestPermissions(permissions, forced, listener, null);
    }

    //完整功能申请权限,监听权限回调,监听权限拒绝事件自行处理
    @RequiresApi(api = Build.VERSION_CODES.M)
    public boolean requestPermissions(String[] permissions, boolean forced, PermissionCallback listener, DialogInterface.OnClickListener cancelListener) {

        // The state is stored before the empty check, so even an empty call replaces the previous
        // request's settings.
        this.forced = forced;
        this.listener = listener;
        this.permissions = permissions;
        this.cancelListener = cancelListener;

        if (permissions == null || permissions.length == 0) {
            return true;
        }

        List<String> requestList = new ArrayList<>();
        boolean isNeedAppSettings = true;
        // Only permissions not yet granted are requested. For example, with CAMERA granted and
        // RECORD_AUDIO not, only RECORD_AUDIO is requested and false is returned.
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                requestList.add(permission);
            }
        }

        if (requestList.size() > 0) {
            Logger.log("===555==========申请权限" + requestList.size());
            activity.requestPermissions(requestList.toArray(new String[requestList.size()]), PERMISSION_REQUEST_CODE);
            isNeedAppSettings = false;
        }

        // true means nothing was requested, because the list was empty or everything was already
        // granted. false means a system prompt was started and the outcome arrives through
        // onRequestPermissionsResult.
        return isNeedAppSettings;
    }

    //完整功能申请权限,监听权限回调,监听权限拒绝事件自行处理
    @RequiresApi(api = Build.VERSION_CODES.M)
    public boolean requestPermissionsDirect(String[] permissions, boolean forced, PermissionCallback listener, DialogInterface.OnClickListener cancelListener) {

        this.forced = forced;
        this.listener = listener;
        this.permissions = permissions;
        this.cancelListener = cancelListener;

        if (permissions == null || permissions.length == 0) {
            return true;
        }

        // Unlike requestPermissions, this requests every listed permission, including ones already
        // granted.
        activity.requestPermissions(permissions, PERMISSION_REQUEST_CODE);

        return false;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            int result = evaluateResults(grantResults, permissions);

            if (forced) {
                switch (result) {
                    case 0:
                        PermissionDialogs.showRetryDialog(activity, activity.getString(R.string.permission_failed_pro), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Uses the stored field rather than the callback's permissions
                                // parameter, which may hold only the subset that was actually
                                // requested.
                                requestPermissions(PermissionRequester.this.permissions, forced, listener, cancelListener);
                            }
                        }, cancelListener == null ? new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (dialog != null)
                                    dialog.dismiss();
                                activity.finish();
                            }
                        } : cancelListener);
                        break;
                    case 1:
                        PermissionDialogs.showSettingsDialog(activity, cancelListener == null ? new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (dialog != null)
                                    dialog.dismiss();
                                activity.finish();
                            }
                        } : cancelListener, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // pending is set before leaving for settings, so the request
                                // repeats when retryPendingRequest runs after the user comes back.
                                pending = true;
                                PermissionDialogs.openAppSettings(activity);

                            }
                        });
                        break;
                    case 2:
                        notifySuccess();
                        break;
                }
            } else if (result == 2) {
                notifySuccess();
            } else {
                notifyDenied();
            }
        }

    }


    //回到app时自动重新请求权限
    public void retryPendingRequest() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (pending) {
                // pending is cleared first, so repeated calls re-request at most once per settings
                // visit; the SDK check guards the API 23 request call.
                pending = false;
                if (requestPermissions(permissions, forced, listener, cancelListener)) {
                    notifySuccess();
                }
            }
        }
    }

    public void notifySuccess() {
        if (listener != null) {
            listener.onSuccess();
        }
    }

    public void notifyDenied() {
        if (listener != null) {
            listener.onDenied();
        }
    }

    //判断是否由于勾选了权限申请框的: 不再请求,导致了申请的失败,只有此情况下才需要跳到系统,手动去设置添加权限
    @RequiresApi(api = Build.VERSION_CODES.M)
    public final int evaluateResults(int[] grantResults, String[] permissions) {

        // An empty results array means the request was interrupted and counts as case 0.
        if (grantResults.length < 1) return 0;
        int i = 0;
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_GRANTED) {
                i++;
            } else {
                // i counts the granted entries before the first denial, so permissions[i] is that
                // denied permission; for example, results GRANTED, DENIED give i = 1. A true
                // rationale answer returns 0 (retry dialog), and false returns 1 (settings
                // dialog).
                if (activity.shouldShowRequestPermissionRationale(permissions[i])) {
                    return 0;
                }
                return 1;
            }
        }
        return 2;
    }
}
