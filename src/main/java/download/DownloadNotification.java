/*
 * Shows one download's status in the notification shade. The constructor prepares a reusable
 * builder on the foreground channel, updateProgress repaints the title and bar from it, and
 * showDoneNotification swaps in a plain final notification. All of them post under the same id,
 * taken from the URL's hash code, so each update replaces the previous entry and cancel removes
 * it.
 */
package download;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.fq.download.service.DownloadService;
import com.fq.download.vo.DownloadVO;

import log.Logger;

public class DownloadNotification {

    public Context context;
    public NotificationManager notificationManager;
    public DownloadVO task;
    public int notificationId;
    public Notification notification;
    public String title;
    public NotificationCompat.Builder builder;

    public DownloadNotification(Context context, DownloadVO downloadVO) {
        this.context = context;
        this.task = downloadVO;
        // The download URL must be non-null. Equal URLs share one notification id, so two tasks
        // for one URL overwrite each other's entry.
        this.notificationId = downloadVO.getDownUrl().hashCode();
        this.notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Falls back to the app label when the task has no name.
        this.title = TextUtils.isEmpty(downloadVO.getName()) ? this.context.getString (this.context.getApplicationInfo().labelRes) :  downloadVO.getName();
        builder = new NotificationCompat.Builder(this.context, NotificationHelper.foregroundChannelId);
        builder.setSmallIcon(this.context.getApplicationInfo().icon);
        Bitmap bm = BitmapFactory.decodeResource(context.getResources(),this.context.getApplicationInfo().icon);
        builder.setLargeIcon(bm);
        builder.setAutoCancel(true);//点击后让通知将消失
        builder.setOngoing(false);//true，设置他为一个正在进行的通知。他们通常是用来表示一个后台任务,用户积极参与(如播放音乐)或以某种方式正在等待,因此占用设备(如一个文件下载,同步操作,主动网络连接)
        builder.setShowWhen(false);
        builder.setShowWhen(false);
        // Starts at 0%, in the same title format that updateProgress rewrites.
        builder.setContentTitle(this.title + "正在下载中..." + "0%");
    }

    public int getNotificationId() {
        return notificationId;
    }

    public void cancel() {
        if (notificationManager != null) {
            notificationManager.cancel(notificationId);
        }
    }

    public void showDoneNotification(String content) {
        Intent intent = new Intent(context, DownloadService.class);
        PendingIntent contentIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        // Built fresh rather than from the progress builder, so the bar and the percentage title
        // disappear and the title is the bare task name.
        notification = new NotificationCompat.Builder(context, NotificationHelper.foregroundChannelId).
                setAutoCancel(true).
                setContentTitle(title).
                setContentText(content).
                setContentIntent(contentIntent).
                setSmallIcon(context.getApplicationInfo().icon).
                setWhen(System.currentTimeMillis()).
                build();
        postNotification();
    }

    public void updateProgress(int progress) {
        builder.setContentTitle(title + "正在下载中..." + progress+"%");
        Logger.log("进度:" + progress);
        // The maximum is fixed at 100, so progress is expected as a percentage; for example, 45
        // shows a bar nearly half full and "45%" in the title.
        builder.setProgress(100,progress,false);
        notification = builder.build();
        postNotification();
    }

    public void postNotification(){
        if (notificationManager != null) {
            notificationManager.notify(notificationId, notification);
        }
    }
}
