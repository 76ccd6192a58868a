/*
 * Wraps a context to supply the notification used while the app runs in the foreground. The
 * constructor registers the FOREGROUND channel on API 26 and later, which
 * buildForegroundNotification needs because it builds against that channel ID there. The
 * notification is ongoing, and tapping it brings MainActivity forward.
 */
package com.fq.wallpaper.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import com.fq.wallpaper.R;
import com.fq.wallpaper.module.main.MainActivity;

import app.download2.DownloadUtils;

public class WidgetNotificationHelper extends ContextWrapper {

    public static final String FOREGROUND_CHANNEL_ID = "com.fq.wallpaper.FOREGROUND";
    public static final String FOREGROUND_CHANNEL_NAME = "FOREGROUND";

    public NotificationManager notificationManager;

    public WidgetNotificationHelper(Context base) {
        super(base);
        createChannel();
    }

    public void createChannel() {
        // NotificationChannel only exists from API 26, so older versions skip channel setup.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        // An IMPORTANCE_NONE channel with vibration and sound off. Each construction repeats this;
        // re-creating an existing channel ID does not change its importance or other settings.
        NotificationChannel channel = new NotificationChannel(FOREGROUND_CHANNEL_ID,
                FOREGROUND_CHANNEL_NAME, NotificationManager.IMPORTANCE_NONE);
        channel.enableLights(true);
        channel.setLightColor(Color.RED);
        channel.enableVibration(false);
        // 设置通知出现时声音及其类型
        channel.setSound(null, null);
        // Whether or not to show notification badges. Defaults to {@code true}.
        channel.setShowBadge(true);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        getNotificationManager().createNotificationChannel(channel);
    }

    public Notification buildForegroundNotification() {
        // 创建前台显示的系统级通知
        Notification.Builder builder;
        // API 26+ builders need the channel ID; older ones take the application context only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(this, FOREGROUND_CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this.getApplicationContext());
        }

        builder.setAutoCancel(true)
                .setContentTitle(DownloadUtils.getAppName(this.getApplicationContext()))
                .setContentText(this.getString(R.string.wallwaper_service_runing))
                .setSmallIcon(R.mipmap.app_icon)
                .setWhen(System.currentTimeMillis())
                .setOngoing(true);

        Notification notification = builder.build();
        Intent intent = new Intent(this.getApplicationContext(), MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity and closes the activities
        // above it instead of stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // From API 31 a PendingIntent must state its mutability, so FLAG_IMMUTABLE is set; older
        // versions pass no flags. Request code 0 means repeated builds return the same matching
        // PendingIntent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            notification.contentIntent = PendingIntent.getActivity(this.getApplicationContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            notification.contentIntent = PendingIntent.getActivity(this.getApplicationContext(), 0, intent, 0);
        }
        return notification;
    }

    public NotificationManager getNotificationManager() {
        // The manager is fetched once and cached on first use.
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

}
