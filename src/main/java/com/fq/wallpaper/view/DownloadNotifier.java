/*
 * Shows download progress as one ongoing notification and swaps it for an error notice on failure,
 * both under notificationId, so each post replaces the last. The constructor prepares a reusable
 * builder with the app icon, ongoing and not auto-cancel, and a title at 0%. updateProgress
 * rewrites the title with the percent, rebuilds and posts. showDownloadError builds a separate
 * auto-cancel notification whose tap starts UpdateManagerService with the url and version name.
 * cancel removes whichever notification is showing.
 */
package com.fq.wallpaper.view;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.fq.wallpaper.R;
import com.fq.wallpaper.service.UpdateManagerService;

/**
 * Download notifier
 * 下载通知管理
 *
 */
public class DownloadNotifier {

    public int notificationId = 191;
    public final NotificationCompat.Builder builder;
    public final NotificationManager notificationManager;
    public final String appName;
    public DownloadNotifier sharedInstance;
    public Notification notification;
    public final int maxProgress = 100;
    public final Context context;

    public DownloadNotifier(Context c) {
        context = c;
        appName = context.getString(R.string.app_name);
        // Overrides the field initializer, so every post and cancel uses 10001.
        notificationId = 10001;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        builder = new NotificationCompat.Builder(context);
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
        builder.setAutoCancel(false);
        builder.setOngoing(true);
        //此通知为“正在进行”的通知
        builder.setShowWhen(false);
        builder.setOngoing(true);//判定为正在进行的通知
        builder.setShowWhen(false);
        builder.setContentTitle(appName+"正在下载中...0%");
    }


    /**
     * Cancels the notification
     */
    public void cancel() {
        if (notificationManager != null) {
            notificationManager.cancel(notificationId);
        }
    }

    /**
     * Show download error.
     * 下载出错
     * @param url         the url
     * @param versionName the version name
     */
    public void showDownloadError(String url, String versionName) {
        Intent m_intent = new Intent(context, UpdateManagerService.class);
        m_intent.putExtra("url", url);
        m_intent.putExtra("name", versionName);

        // Request code is 0, the intent immutable and its extras updated on each call; the extras
        // "url" and "name" carry the arguments to the service.
        PendingIntent m_pending = PendingIntent.getService(context, 0, m_intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Both branches build the same content; only the final build call differs by API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            notification = new Notification.Builder(context)
                    .setAutoCancel(true)
                    .setContentTitle(appName)
                    .setContentText(context.getString(R.string.update_download_error_str))
                    .setContentIntent(m_pending)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setWhen(System.currentTimeMillis())
                    .build();
        } else {
            notification = new Notification.Builder(context)
                    .setAutoCancel(true)
                    .setContentTitle(appName)
                    .setContentText(context.getString(R.string.update_download_error_str))
                    .setContentIntent(m_pending)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setWhen(System.currentTimeMillis())
                    .getNotification();
        }
        postNotification();
    }

    /**
     * 发送通知
     *
     * @param process 当前进度
     */
    public void updateProgress(int process) {
        // The bar is indeterminate, so maxProgress has no visible effect and the percent appears
        // only in the title. updateProgress(42) yields appName followed by the fixed text and 42%.
        builder.setContentTitle(appName+"正在下载中..."+process +"%")
                .setProgress(maxProgress, 0, true);
        notification = builder.build();
        postNotification();
    }

    /**
     * Posts the notification
     */
    public void postNotification() {
        // Posts whichever notification was built last; nothing happens without a manager.
        if (notificationManager != null) {
            notificationManager.notify(notificationId, notification);
        }
    }

    /**
     * Gets notification id.
     *
     * @return the notification id
     */
    public int getNotificationId() {
        return notificationId;
    }
}
