/*
 * Android Service that runs file downloads from a static queue. Intents carrying an action and a
 * serialized DownloadVO under "downloadinfo" queue, pause or cancel a download. scheduleNext moves
 * queued items into activeTasks, keyed by URL, while the active count is below
 * AppConfig.maxRetryCount. Each DownloadTask runs on a fixed pool of AppConfig.concurrentLimit
 * threads and reports back through handler messages. Every status change is pushed to
 * DownloadManager, and the service stops itself once the queue and the active map are both empty.
 * initService must run before any command because it creates the queue and the executor.
 */
package com.fq.download.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.PowerManager;
import android.text.TextUtils;

import com.fq.download.vo.DownloadVO;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.download.DownloadManager;
import app.download.DownloadTask;

import app.download2.AppConfig;
import app.download2.DownloadNotifier;
import app.download2.DownloadUtils;

import log.Logger;

public class DownloadService extends Service {
    /**
     * Static, so it outlives a single service instance; it holds at most one task per URL because
     * starting a URL again cancels the previous task.
     */
    public static final Map<String, DownloadTask> activeTasks = new HashMap<String, DownloadTask>();
    /**
     * Null until initService runs; each onCreate replaces it with a new empty list, dropping
     * anything left over.
     */
    public static List<DownloadVO> downloadQueue;

    /**
     * Created on the thread that runs onCreate, so every DownloadTask message is handled there,
     * one at a time.
     */
    public Handler handler;
    /**
     * Only the most recently started task; earlier ones are reachable through activeTasks.
     */
    public DownloadTask currentTask;
    public ExecutorService executor;
    public DownloadNotifier foregroundNotifier;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        initService();
        initHandler();
    }

    @Override
    public void onDestroy() {
        Logger.log("onDestroy");
        // shutdownNow interrupts the worker threads before the tasks themselves are cancelled and
        // forgotten.
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
        clearAllTasks();
        super.onDestroy();
    }

    @Override
    @SuppressLint("WrongConstant")
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.log("onStartCommand");
        // A null intent comes from the system restarting a sticky service; if nothing is active,
        // leftover queue state is dropped and the service stops.
        if (intent == null) {
            if (activeTasks.size() == 0) {
                clearAllTasks();
                stopSelf();
            }
            return super.onStartCommand(intent, flags, startId);
        }
        String action = intent.getAction();
        DownloadVO downloadVo = (DownloadVO) intent.getSerializableExtra("downloadinfo");
        // Without both an action and a payload, the command is ignored and no state changes.
        if (TextUtils.isEmpty(action) || downloadVo == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        if (action.equals("startDownload")) {

                enqueueDownload(downloadVo);
        } else if (action.equals("stopDownload")) {
                pauseDownload(downloadVo);
        } else if (action.equals("cancelDownload")) {
                cancelDownload(downloadVo);
        }
        return super.onStartCommand(intent, START_STICKY, startId);
    }

    @SuppressLint("NewApi")
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // Cancels everything when the app's task is removed, but sends no status notifications.
        clearAllTasks();
        super.onTaskRemoved(rootIntent);
    }

    /**
     * The item is marked queued and reported before it joins the queue; scheduleNext may start it
     * at once if a slot is free.
     */
    public void enqueueDownload(DownloadVO downloadVo) {
        // 5: waiting in the queue
        downloadVo.setStatus(5);
        DownloadManager.getInstance(getApplicationContext()).notifyStatus(downloadVo);
        downloadQueue.add(downloadVo);
        scheduleNext();
    }

    /**
     * Unlike cancelDownload, pausing keeps the files on disk, so the partial download remains.
     */
    public void pauseDownload(DownloadVO downloadVo) {
        removeTask(downloadVo);
        // 2: paused
        downloadVo.setStatus(2);
        DownloadManager.getInstance(getApplicationContext()).notifyStatus(downloadVo);
        scheduleNext();
    }

    /**
     * Used by handler message 108; it starts the download directly, bypassing the queue and the
     * maxRetryCount limit.
     */
    public static void startFromMessage(DownloadService cocosService, DownloadVO downloadVO) {
        cocosService.startDownloadTask(downloadVO);
    }

    /**
     * Removes the finished and temporary files for the URL and resets the downloaded size to 0
     * before reporting status 0.
     */
    public void cancelDownload(DownloadVO downloadVo) {
        removeTask(downloadVo);
        DownloadUtils.deleteDownloadedFile(getApplicationContext(), downloadVo.getDownUrl());
        DownloadUtils.deleteTempFile(getApplicationContext(), downloadVo.getDownUrl());
        downloadVo.setDownsSize(0);
        downloadVo.setStatus(0);
        DownloadManager.getInstance(getApplicationContext()).notifyStatus(downloadVo);
        scheduleNext();
    }



    /**
     * The URL is the identity of a download: two DownloadVO objects with the same URL are treated
     * as the same task, and a null info gives the key "".
     */
    public static String getDownloadKey(DownloadVO info) {
        if (info != null) {
            return info.getDownUrl();
        }
        return "";
    }

    /**
     * Clears the waiting entries first, then cancels and forgets every running task.
     */
    public void clearAllTasks() {
        clearQueue();
        stopAllTasks();
    }

    /**
     * Recursive: each call moves the head of the queue out, starts it unless its URL is already
     * active, then calls itself again. With maxRetryCount 2, one task active and the queue [A, B],
     * A starts (2 active), the next call hits the limit, and B waits. A head whose URL is already
     * active is dropped without starting.
     */
    public void scheduleNext() {
        synchronized (downloadQueue) {
            if (downloadQueue != null && downloadQueue.size() > 0) {
                if (activeTasks.size() < AppConfig.maxRetryCount) {
                    DownloadVO downloadVo = downloadQueue.get(0);
                    downloadQueue.remove(0);
                    String k = getDownloadKey(downloadVo);
                    if (!activeTasks.containsKey(k)) {
                        startDownloadTask(downloadVo);
                    }
                    scheduleNext();
                }
            } else if (activeTasks == null || activeTasks.size() == 0) {
                this.stopSelf();
            }
        }
    }

    public final void startDownloadTask(DownloadVO downloadVo) {
        // An empty or null savePath falls back to DownloadUtils' default root directory.
        String savePath = TextUtils.isEmpty(downloadVo.getSavePath()) ?
                DownloadUtils.getDownloadRootDir(this.getApplicationContext()) : downloadVo.getSavePath();
        File file = new File(savePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        String k = getDownloadKey(downloadVo);
        // Checked again after mkdirs, so a directory that could not be created ends in status 4
        // instead of a task.
        if (file.exists()) {
            if (activeTasks.containsKey(k)) {
                activeTasks.get(k).cancel();
                activeTasks.remove(k);
            }
            currentTask = new DownloadTask(getApplicationContext(), downloadVo, file, handler);
            // Status 1 is set even if every pool thread is busy and the executor only queues the
            // task.
            executor.execute(currentTask);
            activeTasks.put(k, currentTask);
            // 1: downloading
            downloadVo.setStatus(1);
        } else {
            // 4: error
            downloadVo.setStatus(4);
        }
        DownloadManager.getInstance(getApplicationContext()).notifyStatus(downloadVo);
    }

    /**
     * Frees the slot with cancelWorker instead of cancel; queued copies of the same URL are left
     * in place.
     */
    public void handleError(DownloadVO downloadVo) {
        downloadVo.setStatus(4);
        String k = getDownloadKey(downloadVo);
        if (activeTasks.containsKey(k)) {
            activeTasks.get(k).cancelWorker();
            activeTasks.remove(k);
        }
        DownloadManager.getInstance(getApplicationContext()).notifyStatus(downloadVo);
        scheduleNext();
    }

    public void clearQueue() {
        if (downloadQueue != null) {
            downloadQueue.clear();
        }
    }

    public void stopAllTasks() {
        for (Map.Entry<String, DownloadTask> task : activeTasks.entrySet()) {
            task.getValue().cancel();
        }
        activeTasks.clear();
    }

    public void removeTask(DownloadVO downloadVo) {
        // Queued entries and the active task are both matched by URL.
        String k = getDownloadKey(downloadVo);
        if (downloadQueue != null) {
            // Iterates backwards so removing index i does not shift the next unchecked element;
            // every queued duplicate of the URL is removed.
            for (int i = downloadQueue.size() - 1; i >= 0; i--) {
                if (TextUtils.equals(k, getDownloadKey(downloadQueue.get(i)))) {
                    downloadQueue.remove(i);
                }
            }
        }
        if (activeTasks.containsKey(k)) {
            activeTasks.get(k).cancel();
            activeTasks.remove(k);
        }
    }

    public void initHandler() {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                int what = msg.what;
                DownloadVO info = (DownloadVO) msg.obj;
                if (info == null) {
                    return;
                }
                switch (what) {
                    // start the task
                    case 108:
                        DownloadService.startFromMessage(DownloadService.this, (DownloadVO) msg.obj);
                        break;
                    // progress update
                    case 102:
                        // Progress arriving after a pause (status 2) is not forwarded to
                        // DownloadManager.
                        if (info.getStatus() != 2) {
                            DownloadManager.getInstance(getApplicationContext()).notifyProgress(info);
                        }
                        break;
                    // download completed
                    case 103:
                        // The finished task leaves activeTasks before listeners get status 3 with
                        // the size, the isSave flag and the file path; scheduleNext then fills the
                        // freed slot.
                        removeTask(info);
                        info.setStatus(3);
                        DownloadManager.getInstance(getApplicationContext())
                                .notifyListeners(info.getDownUrl(), info.getStatus(),
                                        info.getDownsSize(), info.isSave(), info.getFilePath());
                        scheduleNext();
                        break;
                    // download failed
                    case 104:
                        handleError(info);
                        break;
                }
            }
        };
    }

    public void initService() {
        downloadQueue = new ArrayList<DownloadVO>();
        PowerManager pManager = ((PowerManager) getSystemService(Context.POWER_SERVICE));
        // Pool size bounds how many tasks actually run at once, separately from the maxRetryCount
        // check in scheduleNext.
        executor = Executors.newFixedThreadPool(AppConfig.concurrentLimit);
        Logger.log("initDownloadInfo");
        // From API 26 the service runs in the foreground under notification id 1; from API 34 it
        // uses the overload that also takes a foreground service type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            foregroundNotifier = new DownloadNotifier(getApplicationContext());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                startForeground(1, foregroundNotifier.buildForegroundNotification(), 1);
            } else {
                startForeground(1, foregroundNotifier.buildForegroundNotification());
            }
        }
    }


}
