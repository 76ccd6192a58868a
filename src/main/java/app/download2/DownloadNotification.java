/*
 * Shows an Android notification for one download. The constructor prepares a progress builder
 * keyed by the download URL. updateProgress rebuilds and reposts that builder with a percent bar,
 * and showCompleted replaces it with a finished notification under the same id. Both paths store
 * the built notification in a shared field and hand it to postNotification, and cancel removes
 * whatever is posted under that id.
 */
package app.download2;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.fq.download.service.DownloadService;
import com.fq.download.vo.DownloadVO;

import log.Logger;

public class DownloadNotification {



    public Notification notification;
    public  DownloadVO download;
    public int id;
    public Context context;
    public  NotificationCompat.Builder builder;
    public  NotificationManager mNotificationManager;
    public String title;



    public DownloadNotification(Context context, DownloadVO v) {

        this.context = context;

        this.download = v;

        // 以下载地址的 hashCode 作为通知 id
       id =  download.getDownUrl().hashCode();

        mNotificationManager = (NotificationManager) this.context.getSystemService(this.context.NOTIFICATION_SERVICE);

        // Uses the app's label as the title when the download name is null or empty.
        title = TextUtils.isEmpty(v.getName()) ? context.getString(context.getApplicationInfo().labelRes) : v.getName();


        // Both builders post to the same channel id, which on Android 8 and later must already
        // exist for the notification to appear.
        builder = new NotificationCompat.Builder(this.context, "com.fq.download.FOREGROUND");

        builder.setSmallIcon(context.getApplicationInfo().icon);

        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), context.getApplicationInfo().icon));

        builder.setAutoCancel(true);

        builder.setOngoing(false);

        builder.setShowWhen(false);

        builder.setShowWhen(false);

        // Starts the title at 0%; updateProgress rewrites it on every call.
        builder.setContentTitle(title + "正在下载中..." + 0 + "%");

    }


    public void cancel() {

        if (mNotificationManager != null)

            mNotificationManager.cancel(id);

    }

    public int getNotificationId() {

        return id;

    }

    public void showCompleted(String filePath) {

        Intent intent = new Intent(context, DownloadService.class);

        PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);

        // Builds a fresh notification instead of reusing builder, so it has no progress bar.
        // Posting it under the same id replaces the progress notification, and tapping it starts
        // DownloadService.
        notification = new NotificationCompat.Builder(context, "com.fq.download.FOREGROUND").setAutoCancel(true).setContentTitle(title)

                .setContentText(filePath).setContentIntent(pendingIntent).setSmallIcon(context.getApplicationInfo().icon)

                .setWhen(System.currentTimeMillis()).build();

        postNotification();

    }

    /**
     * Expects a percentage from 0 to 100 because the bar's max is 100. For example, 42 shows the
     * title with 42% and a bar 42 of 100 full.
     */
    public void updateProgress(final int progress) {

        builder.setContentTitle(title + "正在下载中..." + progress + "%");

        Logger.log("进度:"+progress);


        builder.setProgress(100, progress, false);

        notification = builder.build();

        postNotification();

    }

    /**
     * Posts the last notification built by updateProgress or showCompleted, so one of them must
     * run first because the field starts null.
     */
    public void postNotification() {

        if (mNotificationManager != null)

            mNotificationManager.notify(id, notification);

    }

}
