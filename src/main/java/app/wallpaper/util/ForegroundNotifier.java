/*
 * Wraps a context to supply the ongoing notification of a running service. The notification is
 * titled with the app label and opens MainActivity when tapped. On API 26 and later, construction
 * registers the notification channel first, so notifications built afterwards with its ID have a
 * channel to post to. The NotificationManager is fetched lazily and kept in a field, which lets
 * createChannel use it while the constructor is still running.
 */
package app.wallpaper.util;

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

import download.DownloadUtils;

public class ForegroundNotifier extends ContextWrapper {

    public NotificationManager notificationManager;
    public static final String CHANNEL_ID = "com.fq.wallpaper.FOREGROUND";
    public static final String CHANNEL_NAME = "FOREGROUND";

    public ForegroundNotifier(Context base) {
        super(base);
        createChannel();
    }

    /**
     * Re-creating a channel that already exists with the same settings does nothing, so each new
     * instance can call this again. Sound and vibration are switched off so the channel does not
     * alert.
     */
    public void createChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_NONE);
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.enableVibration(false);
            channel.setSound(null, null);
            channel.setShowBadge(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

            getNotificationManager().createNotificationChannel(channel);
        }
    }

    public Notification buildNotification() {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(getApplicationContext());
        }
        builder.setAutoCancel(true).setContentTitle(DownloadUtils.getAppLabel(getApplicationContext())).
                setContentText(getString(R.string.wallwaper_service_runing)).
                setSmallIcon(R.mipmap.app_icon)
                .setWhen(System.currentTimeMillis())
                .setOngoing(true);
        Notification notification;
        // Before API 23 the older getNotification call is tried first, and build() is used if it
        // throws.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            try {
                notification = builder.getNotification();
            } catch (Exception e) {
                e.printStackTrace();
                notification = builder.build();
            }
        } else {
            notification = builder.build();
        }
        Intent resultIntent = new Intent(getApplicationContext(), MainActivity.class);
        // SINGLE_TOP with CLEAR_TOP reuses an existing MainActivity and removes the activities
        // above it, instead of stacking a new copy.
        resultIntent.setFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // From API 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is needed
        // there. Request code 0 with the same intent means every call resolves to one shared
        // PendingIntent.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            notification.contentIntent = PendingIntent.getActivity(getApplicationContext(), 0, resultIntent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            notification.contentIntent = PendingIntent.getActivity(getApplicationContext(), 0, resultIntent, 0);
        }
        return notification;
    }

    public NotificationManager getNotificationManager() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }
}
