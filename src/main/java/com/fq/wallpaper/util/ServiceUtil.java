/*
 * Checks whether a service is running and starts services with either startService or
 * startForegroundService. startServiceWithExtras and startServiceForClass build an explicit Intent
 * for the class, add any extras and hand it to startServiceCompat. startServiceCompat then makes
 * the version and flag check.
 */
package com.fq.wallpaper.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.fq.common.util.AppConfig;

import java.util.List;

public class ServiceUtil {

    /**
     * 是否启动
     */
    public static boolean isServiceRunning(Context context, String serviceClsName) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        try {
            // Matches by class name only; any exception from the system call is treated as not
            // running.
            List<ActivityManager.RunningServiceInfo> runList = manager.getRunningServices(Integer.MAX_VALUE);
            if (runList != null) {
                for (ActivityManager.RunningServiceInfo ser : runList) {
                    if (serviceClsName.equals(ser.service.getClassName())) {
                        return true;
                    }
                }
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 启动
     */
    public static void startServiceCompat(Context context, Intent intent, boolean isAndroidO) {
        if (context == null || intent == null) return;
        // When AppConfig.isEnabled is true on Android O or later, the intent starts as a
        // foreground service only if isAndroidO is true; otherwise nothing starts. In every other
        // case plain startService is used. A service started in the foreground way must call
        // startForeground soon after, as the platform requires.
        if (AppConfig.isEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (isAndroidO) {
                try {
                    context.startForegroundService(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            context.startService(intent);
        }
    }

    /**
     * 启动一个服务
     */
    public static void startServiceWithExtras(Context context, Class serviceCls, Bundle extras) {
        startServiceForClass(context, serviceCls, extras, true);
    }


    public static void startServiceForClass(Context context, Class serviceCls, Bundle extras, boolean isAndroidO) {
        if (context == null) return;
        if (serviceCls == null) return;
        Intent service = new Intent(context, serviceCls);
        if (extras != null) {
            service.putExtras(extras);
        }
        startServiceCompat(context, service, isAndroidO);
    }
}
