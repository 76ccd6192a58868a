/*
 * Runs as a started service that downloads one APK and installs it. onStartCommand reads the url
 * and name extras and calls startDownload, which installs an already downloaded file when its MD5
 * matches, or else shows a progress notification and hands the URL to the download manager. The
 * service registers itself as a download listener in onCreate. logTiming then updates the
 * notification, and logEvent installs on completion or shows an error on failure, each only for
 * the current URL, and then stops the service.
 */
package com.fq.wallpaper.service;

import app.core.AppUtils;
import core.CoreConstants;
import app.download.DownloadManager;
import tracking.EventListener;
import com.fq.wallpaper.util.FileUtils;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.fq.download.vo.DownloadVO;
import com.fq.wallpaper.view.DownloadNotifier;

import download.DownloadUtils;

import java.io.File;

public class UpdateManagerService extends Service implements EventListener {

    public String downloadUrl, fileName;
    /**
     * True from the moment a download is handed off until it fails; while it is true, new start
     * commands are ignored.
     */
    public boolean downloading;
    public DownloadNotifier downloadProgress;//下载进度
    public Context context;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void logTiming(String url, long total, long done, int speed, boolean success) {
        // Callbacks for URLs other than the current one are ignored.
        if (url.equals(downloadUrl)) {
            int progress = 0;
            if (total != 0) {
                // Percentage from bytes: done 512 and total 2048 give 512*100/2048 = 25.
                // Multiplying before dividing keeps the long division from truncating to 0, and a
                // total of 0 leaves progress at 0.
                progress = (int) ((done * 100) / total);
            }
            if (downloadProgress != null) {
                downloadProgress.updateProgress(progress);
            }
        }

    }

    @Override
    public void logEvent(String url, int downloadState, boolean isCheck, String filePath) {
        if (url.equals(downloadUrl)) {
            // 3：下载完成，4：下载失败
            if (downloadState == 3) {
                //下载完毕后，关闭通知并安装
                if (downloadProgress != null) {
                    downloadProgress.cancel();
                }
                FileUtils.installApk(context,new File(filePath));
                stopDownloadService();
            } else if (downloadState == 4) {
                if (downloadProgress != null) {
                    downloadProgress.showDownloadError(downloadUrl, fileName);
                }
                downloading = false;
                stopDownloadService();
            }
        }
    }

    public final void startDownload() {
        String filePath = DownloadUtils.getDownloadFilePath(getApplicationContext(), downloadUrl);
        File file = new File(filePath);
        if (file.exists()) {
            String md5 = AppUtils.getFileMd5(file.getAbsolutePath(), getApplicationContext());
            // The file's MD5 is compared against the end of the name extra. On a match the
            // existing file is installed without downloading; otherwise it is deleted so the
            // download starts fresh.
            if(md5.endsWith(fileName)){
                //已经下载过，直接安装
                FileUtils.installApk(context,file);
                downloading = false;
                stopDownloadService();
                return;
            }else{
                file.delete();
            }
        }
        downloading = true;
        downloadProgress = new DownloadNotifier(getApplicationContext());
        //进度条为0
        downloadProgress.updateProgress(0);

        CoreConstants.currentDownloadUrl=downloadUrl;
        DownloadVO downloadVO = new DownloadVO();
        downloadVO.setDownUrl(downloadUrl);
        downloadVO.setSave(false);
        // Starts the download asynchronously; results come back through logTiming and logEvent,
        // which match on downloadUrl.
        DownloadManager.sendStartIntent(downloadVO, getApplicationContext());

    }

    @Override
    public void onCreate() {
        super.onCreate();
        context=getApplicationContext();
        //注册下载监听
        DownloadManager.getInstance(this).addListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //注销下载监听
        DownloadManager.getInstance(this).removeListener(this);

    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, which the platform passes when a sticky service is restarted, has nothing
        // to download, so the service stops.
        if (intent == null) {
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }
        /**
         * 下载中不启动下载
         */
        if (downloading) {
            return super.onStartCommand(intent, flags, startId);
        }
        downloadUrl = intent.getStringExtra("url");
        fileName = intent.getStringExtra("name");


        //下载地址为空
        if (downloadUrl == null || downloadUrl.length() == 0) {
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }

        //开始下载
        startDownload();
        return super.onStartCommand(intent, flags, startId);

    }


    public void stopDownloadService() {
        stopSelf();
    }
}
