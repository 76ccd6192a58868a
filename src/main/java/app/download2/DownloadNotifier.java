/*
 * Registers the two download notification channels and builds the notifications that use them. The
 * constructor registers both channels on API 26 and later, so any instance can post at once to the
 * minimum-importance foreground channel or the default-importance notice channel.
 * buildForegroundNotification makes an ongoing notification, and showProgressNotification builds a
 * progress notification and posts it under an id the caller gives. Both attach a PendingIntent
 * that starts DownloadService. The NotificationManager is fetched lazily and cached in a public
 * field.
 */
package app.download2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;

import com.fq.download.R;
import com.fq.download.service.DownloadService;

/**
 * 下载相关的通知渠道与通知
 */
public class DownloadNotifier extends ContextWrapper {
    // The id of the channel.
    public static final String NOTICE_CHANNEL_ID = "com.fq.download.NOTICE";
    public static final String NOTICE_NAME = "NOTICE";
    public static final String FOREGROUND_CHANNEL_ID = "com.fq.download.FOREGROUND";
    public static final String FOREGROUND_NAME = "FOREGROUND";
    /**
     * Cached system service; read it through getNotificationManager, because it stays null until
     * the first call there.
     */
    public NotificationManager notificationManager;

    /**
     * Channels are registered during construction, so a notification built right afterwards
     * targets a channel that already exists on API 26 and later.
     */
    public DownloadNotifier(Context base) {
        super(base);
        createChannels();
    }

    public void createChannels(){
        // Channels exist only from API 26; on older versions nothing is registered, and the
        // builders below are created without a channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Minimum importance keeps the ongoing notification from interrupting the user, and
            // lights, sound, vibration and badge are all turned off for it.
            NotificationChannel foreground = ChannelFactory.createChannel(FOREGROUND_CHANNEL_ID,
                    FOREGROUND_NAME, NotificationManager.IMPORTANCE_MIN);
            foreground.enableLights(false);
            foreground.setLightColor(Color.RED);
            foreground.enableVibration(false);
            foreground.setSound(null, null);
            foreground.setShowBadge(false);
            foreground.setVibrationPattern(new long[]{0});
            foreground.setSound(null, null);
            // Private visibility hides this channel's content on a secure lock screen, while the
            // notice channel below uses public visibility.
            foreground.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            getNotificationManager().createNotificationChannel(foreground);
            // Create a notification channel
            NotificationChannel notice = ChannelFactory.createChannel(NOTICE_CHANNEL_ID, NOTICE_NAME,
                    NotificationManager.IMPORTANCE_DEFAULT);
            // The notice channel carries the progress notifications; it has default importance,
            // but it also has no sound, vibration, lights or badge.
            notice.enableLights(false);
            notice.enableVibration(false);
            notice.setLightColor(0xff888888);
            notice.setSound(null, null);
            notice.setShowBadge(false);
            notice.setVibrationPattern(new long[]{0});
            notice.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            // Creating a channel whose id already exists does not reset its settings, so building
            // more notifiers later does not change these channels.
            getNotificationManager().createNotificationChannel(notice);
        }
    }

    public void onProgress(int process,String processInfo){
    }

    public NotificationManager getNotificationManager() {
        if (notificationManager == null)
            notificationManager = (NotificationManager) getSystemService(Context
                    .NOTIFICATION_SERVICE);
        return notificationManager;
    }

    /**
     * Returns the builder rather than a built notification so the caller can still change it;
     * setProgress takes the maximum first, so step 3 with totalStep 10 draws a bar at 30%.
     */
    public Notification.Builder buildProgressNotification(String msg, int step, int totalStep) {
        Notification.Builder builder = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = NotificationBuilders.createBuilder(this, NOTICE_CHANNEL_ID);
        } else {
            builder = new Notification.Builder(getApplicationContext());
        }
        builder.setAutoCancel(true).setContentText(msg)
                .setSmallIcon(getApplicationInfo().icon)
                .setContentTitle(getString(getApplicationInfo().labelRes))
                .setProgress(totalStep, step, false);
        return builder;
    }

    /**
     * Builds an ongoing notification titled with the app label; its text is
     * AppConfig.notificationTitle, or service_runing_str when that is empty.
     */
    public Notification buildForegroundNotification() {
        Notification.Builder builder;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = NotificationBuilders.createBuilder(this, FOREGROUND_CHANNEL_ID);
        } else {
            builder = new Notification.Builder(getApplicationContext());
        }

        String notificationTitle = AppConfig.notificationTitle;
        builder.setAutoCancel(true)
                .setContentTitle(getString(getApplicationInfo().labelRes))
                .setContentText(TextUtils.isEmpty(notificationTitle) ? getString(R.string.service_runing_str) : notificationTitle)
                .setSmallIcon(getApplicationInfo().icon)
                .setWhen(System.currentTimeMillis()).setOngoing(true);
        // The notification is built first because its content intent is set directly on the
        // Notification object, not through the builder.
        Notification notification = builder.build();
        Intent targetIntent = new Intent(getApplicationContext(), DownloadService.class);
        targetIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent
                .FLAG_ACTIVITY_SINGLE_TOP);
        // From Android 12 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is passed
        // there and no flags on older versions.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.S) {
            notification.contentIntent = PendingIntent.getService(getApplicationContext(), 0,
                    targetIntent, PendingIntent.FLAG_IMMUTABLE);
        }else {
            notification.contentIntent = PendingIntent.getService(getApplicationContext(), 0,
                    targetIntent, 0);
        }
        return notification;
    }

    /**
     * Posting again with the same notifyId replaces the earlier notification, so repeated calls
     * update a single entry.
     */
    public void showProgressNotification(int notifyId, String message, int step, int totalStep) {
           Notification notification = buildProgressNotification(message, step, totalStep)
            .build();
           Intent targetIntent = new Intent(getApplicationContext(), DownloadService.class);
           targetIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
           int pendingFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : 0;
           // Request code 0 and an equal intent mean this notification and the foreground one
           // share a single PendingIntent.
           notification.contentIntent = PendingIntent.getService(getApplicationContext(), 0, targetIntent, pendingFlags);
           // This assignment replaces every flag the builder set, leaving only auto-cancel.
           notification.flags = Notification.FLAG_AUTO_CANCEL;
           getNotificationManager().notify(notifyId, notification);
    }
}
