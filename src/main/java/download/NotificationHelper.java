/*
 * A context wrapper that registers two notification channels and builds the notifications the
 * download service posts. The constructor creates the channels on Android 8.0 and later, and the
 * builders then target them. The minimum-importance foreground channel carries the service's
 * ongoing notice, and the default-importance notice channel carries progress. The
 * NotificationManager is fetched once and cached for both channel creation and posting.
 */
package download;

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

public class NotificationHelper extends ContextWrapper {

    public static final String foregroundChannelId = "com.fq.download.FOREGROUND";
    public static final String foregroundChannelName = "FOREGROUND";
    public static final String noticeChannelId = "com.fq.download.NOTICE";
    public static final String noticeChannelName = "NOTICE";

    public NotificationManager notificationManager;

    public NotificationHelper(Context base) {
        // The base context must be attached before createChannels, because getSystemService here
        // delegates to it.
        super(base);
        createChannels();
    }

    public void createChannels() {
        // Channels exist only from Android 8.0; on older versions the builders run without a
        // channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // create foreground channel
            NotificationChannel androidChannel = new NotificationChannel(foregroundChannelId,
                    foregroundChannelName, NotificationManager.IMPORTANCE_MIN);
            // Sets whether notifications posted to this channel should display notification lights
            androidChannel.enableLights(false);
            androidChannel.setLightColor(Color.RED);
            // Sets whether notification posted to this channel should vibrate.
            androidChannel.enableVibration(false);
            androidChannel.setSound(null, null);
            // Sets whether notifications posted to this channel appear on the lockscreen or not
            androidChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            // Together with minimum importance, this channel shows no badge, makes no sound or
            // vibration, and hides its content on a secure lockscreen.
            androidChannel.setShowBadge(false);
            androidChannel.setVibrationPattern(new long[]{0});
            androidChannel.setSound(null, null);
            getNotificationManager().createNotificationChannel(androidChannel);

            // create notice channel
            NotificationChannel logicChannel = new NotificationChannel(noticeChannelId,
                    noticeChannelName, NotificationManager.IMPORTANCE_DEFAULT);
            // Sets whether notifications posted to this channel should display notification lights
            logicChannel.enableLights(false);
            // Sets whether notification posted to this channel should vibrate.
            logicChannel.enableVibration(false);
            logicChannel.setLightColor(Color.GRAY);
            logicChannel.setSound(null, null);
            logicChannel.setShowBadge(false);
            logicChannel.setVibrationPattern(new long[]{0});
            // Sets whether notifications posted to this channel appear on the lockscreen or not
            logicChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            // The notice channel uses default importance and shows full content on the lockscreen.
            // Creating a channel again with an existing id does not reset settings the user has
            // changed.
            getNotificationManager().createNotificationChannel(logicChannel);
        }
    }

    /**
     * Returns an unbuilt builder so callers can add more before build(). The bar is determinate,
     * filled as progress out of maxProgress, so 30 of 100 shows 30 percent; the title is the app
     * label.
     */
    public Notification.Builder buildProgressNotification(String message, int progress, int maxProgress) {
        Notification.Builder builder = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(this, noticeChannelId);
        } else {
            builder = new Notification.Builder(getApplicationContext());
        }
        builder.setAutoCancel(true).setContentText(message).setSmallIcon(getApplicationInfo().icon)
                .setContentTitle(getString(getApplicationInfo().labelRes))
                .setProgress(maxProgress, progress, false);
        return builder;
    }

    /**
     * Builds the persistent notice for the foreground service. It is ongoing, titled with the app
     * label, and uses DownloadConfig.foregroundText as its text, or a built-in string when that is
     * empty.
     */
    public Notification buildForegroundNotification() {
        Notification.Builder builder = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(this, foregroundChannelId);
        } else {
            builder = new Notification.Builder(getApplicationContext());
        }

        builder.setAutoCancel(true).setContentTitle(getString(getApplicationInfo().labelRes))
                .setContentText(TextUtils.isEmpty(DownloadConfig.foregroundText)? getString(R.string.service_runing_str) : DownloadConfig.foregroundText)
                .setSmallIcon(getApplicationInfo().icon).setWhen(System.currentTimeMillis())
                .setOngoing(true);
        Notification notification = builder.build();
        Intent intent = new Intent(getApplicationContext(), DownloadService.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // From Android 12 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is passed
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            notification.contentIntent = PendingIntent.getService(getApplicationContext(),0, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            notification.contentIntent = PendingIntent.getService(getApplicationContext(),0, intent, 0);
        }
        return notification;
    }

    /**
     * Cached after the first lookup; later calls reuse the same manager.
     */
    public NotificationManager getNotificationManager() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    /**
     * Posts a progress notification under id, so calling again with the same id updates the same
     * entry in place.
     */
    public void showNotification(int id, String message, int progress, int maxProgress) {
        Notification nc = buildProgressNotification(message, progress, maxProgress).build();
        Intent intent = new Intent(getApplicationContext(), DownloadService.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            nc.contentIntent = PendingIntent.getService(getApplicationContext(), 0,
                    intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            nc.contentIntent = PendingIntent.getService(getApplicationContext(), 0,
                    intent, 0);
        }
        // This assignment replaces every flag the builder set with only the auto-cancel flag.
        nc.flags = Notification.FLAG_AUTO_CANCEL;
        getNotificationManager().notify(id, nc);
    }

    public void clearNotification(int id, String message) {
    }
}
