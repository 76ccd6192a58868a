/*
 * Downloads one URL into a temporary part file using several DownloadThread workers, each owning a
 * byte block, and resumes from per-thread progress kept through ProgressDao under the original
 * URL. Construction runs initDownload, which probes the server for the length, picks the thread
 * count and block sizes and restores saved progress, so startDownload must come after it.
 * startDownload launches the unfinished blocks on the shared ThreadPool executor, then polls once
 * a second: it restarts failed workers, computes speed, detects stalls and reports to the
 * listener, and finally renames the part file. Workers receive this instance, and downloadedBytes
 * and threadProgress are the state shared between them and the poll loop.
 */
package app.download;

import android.content.Context;
import android.util.Log;

import com.fq.download.vo.DownloadVO;

import app.download.db.ProgressDao;
import app.download.listener.DownloadListener2;
import app.download2.DownloadUtils;
import app.download2.ThreadPool;
import log.Logger;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 多线程, 断点续传文件下载器
 **/
public class FileDownloader {
    public static final String TAG = "FileDownloader";
    public Context context;

    public ProgressDao dbHelper;
    /**
     * One worker slot per block; slot i serves thread ID i+1, and its length fixes how the file is
     * split.
     */
    public DownloadThread[] threads;
    /**
     * Starts as downloadUrl and is replaced by the Location target when the probe is redirected;
     * every worker is built with this value.
     */
    public URL url;
    public File saveDir;
    public String tempName, fileName;
    public File targetFile;
    // 下载中的临时文件
    public File partFile;

    /**
     * <下载线程ID, 当前线程已经下载的数据量>
     */
    public Map<Integer, Integer> threadProgress = new ConcurrentHashMap<Integer, Integer>();

    /**
     * Content length from the probe; blockSize and lastBlockSize together cover exactly this many
     * bytes.
     */
    public int fileSize;
    // 已经下载的数据总量
    public int downloadedBytes;
    // 上次下载的数据总量
    public int lastDownloadedBytes;
    // 每块大小
    public int blockSize;
    // 最后一块大小(负责最后剩余的数据，若一样时则就是blockSize的大小，一般就是最后一块的大小是大于blockSize)
    public int lastBlockSize;
    // 取消标志
    public volatile boolean cancelled;
    // 文件下载信息
    public DownloadVO downloadVO;
    /**
     * The original URL; progress rows are read, replaced and deleted under it, and both file names
     * are built from it.
     */
    public String downloadUrl;
    // 计算下载速度用的上次和本次时间
    public long lastTime, currentTime;

    // 错误代码:-1 代表内部错误，-2 停止不动（连接未断开，但数据一直没有流入）
    public int errorCode;
    // 错误信息
    public String errorMessage;

    public Exception exception;

    /**
     * Restarts granted so far; one counter serves all workers and is never reset, so a download
     * gets at most 21 restarts in total.
     */
    public int retryCount;

    //用于停止不动的情况，下载速度连续为0的次数
    public int stopDownCount;

    /**
     * Runs initDownload's network probing before returning, so it blocks the calling thread for up
     * to two connections.
     */
    public FileDownloader(Context context, File saveDir, int threadNum,
                   DownloadVO downloadVO, ProgressDao dbHelper) {
        super();
        this.context = context;
        this.downloadVO = downloadVO;
        this.dbHelper = dbHelper;
        this.saveDir = saveDir;
        this.downloadUrl = downloadVO.getDownUrl();
        this.initDownload(threadNum);
    }

    /**
     * Collects headers by index from 0 until getHeaderField returns null; the status line has a
     * null key, and a repeated key keeps only its last value because put overwrites.
     */
    public static Map<String, String> getResponseHeaders(HttpURLConnection conn) {
        Map<String, String> headers = new LinkedHashMap<String, String>();
        for (int i = 0; ; i++) {
            String value = conn.getHeaderField(i);
            if (value != null) {
                headers.put(conn.getHeaderFieldKey(i), value);
            } else {
                break;
            }
        }
        return headers;
    }

    public static void logInfo(String msg) {
        Log.i(TAG, msg);
    }

    /**
     * Logs each header as key:value, or as the bare value when the key is null, as for the status
     * line.
     */
    public static void logHeaders(HttpURLConnection conn) {
        Map<String, String> headers = getResponseHeaders(conn);
        for (Entry<String, String> entry : headers.entrySet()) {
            String key = entry.getKey();
            String val = entry.getValue();
            StringBuilder header = new StringBuilder();
            if (key != null) {
                header.append(key).append(":");
            }
            header.append(val);
            logInfo(header.toString());
        }
    }

    /**
     * Synchronized because += on an int is not atomic, and callers on different threads would
     * otherwise lose increments.
     */
    public synchronized void addDownloaded(int num) {
        this.downloadedBytes += num;
    }

    /**
     * Returns without setting cancelled when no thread array exists; otherwise the volatile flag
     * ends the poll loop after its current tick, and each existing worker gets its own flag.
     */
    public void cancel() {
        if (threads == null) {
            return;
        }
        this.cancelled = true;
        for (int i = 0; i < threads.length; i++) {
            if (threads[i] != null) {
                threads[i].setCancelled(true);
            }
        }
    }

    public void initDownload(int threadNum) {
        try {
            url = new URL(downloadUrl);
            HttpURLConnection uc = (HttpURLConnection) url.openConnection();
            int state = uc.getResponseCode();
            // Only a 302 response is followed, and only once; state keeps the first status for the
            // log line below.
            if (state == HttpURLConnection.HTTP_MOVED_TEMP) { // 重定向
                String location = uc.getHeaderField("Location");
                System.out.println("location" + location);
                Logger.info("重定向：" + location);
                url = new URL(location);
                uc.disconnect();
                uc = (HttpURLConnection) url.openConnection();
            }
            int size = 0;
            // The size is taken only from a final 200 response; getContentLength gives -1 when the
            // length is unknown, and both cases end in the exception below.
            if (uc.getResponseCode() == HttpURLConnection.HTTP_OK) {
                size = uc.getContentLength(); // 根据响应获取文件大小
            }
            uc.disconnect();
            System.out.println("长度 :" + size + "\t 状态 " + state);
            this.fileSize = size;
            if (size <= 0) {
                // Caught at the end of this method, so construction still completes, with fileSize
                // holding the probed value and the names, threads and block sizes left unset.
                throw new RuntimeException("Unkown file size ");
            }

            fileName = DownloadUtils.buildFileName(downloadUrl, downloadVO.isShowPostfix());

            tempName = DownloadUtils.getTempFileName(downloadUrl);
            // partFile receives the data while downloading; targetFile is the name it is renamed
            // to once every block is done.
            this.partFile = new File(saveDir, tempName);
            this.targetFile = new File(saveDir + "/" + fileName);

            Map<Integer, Integer> logData = dbHelper.getThreadProgress(downloadUrl);

            // 说明有记录并且临时文件存在
            if (logData.size() > 0 && partFile.exists()) {
                // On resume the thread count comes from the saved record, not threadNum, so each
                // saved thread ID gets its slot again.
                threads = new DownloadThread[logData.size()];
                for (Entry<Integer, Integer> entry: logData.entrySet()) {
                    this.threadProgress.put(entry.getKey(), entry.getValue());
                }
            } else {
                // 首次下载
                threads = new DownloadThread[threadNum];

            }

            //当正常保存进度时  将所有线程进度相加
            if(threadProgress.size() == threads.length){
                // Thread IDs must run from 1 to the slot count; one missing ID drops all saved
                // data. For example, saved IDs {1,3} for two slots clear the map and the total,
                // and startDownload then starts every block at 0.
                for (int i = 0; i < threads.length; i++) {
                    if(threadProgress.get(i+1) == null){
                        threadProgress.clear();
                        downloadedBytes = 0;
                        break;
                    }
                    downloadedBytes += threadProgress.get(i+1);
                }
            }
            // Each block gets size/threads bytes and the last one also takes the remainder, e.g.
            // 10 bytes over 3 threads gives blockSize 3 and lastBlockSize 4.
            blockSize = size / threads.length;
            lastBlockSize = (size - (threads.length - 1) * blockSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Blocks until every worker finishes, the download is cancelled or an exception occurs, and
     * returns the byte total reached; errors arrive through the listener, because the body catches
     * Exception.
     */
    public int startDownload(DownloadListener2 downloadListener) throws Exception{
        try {
            // A fresh download, or a map that does not match the slot count, starts every thread
            // ID at 0.
            if(threadProgress.size() != threads.length){
                threadProgress.clear();
                for (int i = 0; i < threads.length; i++) {
                    threadProgress.put(i+1, 0);
                }
            }
            for (int i = 0; i < threads.length; i++) { // 开启线程进行下载
                // A thread that has already covered its whole block is not restarted, and its slot
                // is set to null. The wait loop below skips null slots.
                if (threadProgress.get(i+1) < (i == threads.length - 1 ? lastBlockSize : blockSize) && downloadedBytes < fileSize) {
                    // 开启线程去下载自己负责的数据
                    if (i == threads.length - 1) { // 最后一个线程，下载该文件剩下的数据
                        // Each worker gets this downloader, the possibly redirected url, its ID
                        // i+1 and its current threadProgress value as a starting point.
                        threads[i] = new DownloadThread(context, this, url,
                                this.partFile, blockSize, lastBlockSize, threadProgress.get(i+1),
                                i + 1, threads.length, fileSize);
                    } else {
                        threads[i] = new DownloadThread(context, this, url,
                                this.partFile, blockSize, lastBlockSize, threadProgress.get(i+1),
                                i + 1, threads.length, fileSize);
                    }

                    //优先级最大
                    threads[i].setPriority(Thread.MAX_PRIORITY);
                    ThreadPool.getExecutor().execute(threads[i]);
                }else{
                    threads[i] = null;
                }
            }
            //保存进度信息到数据库
            dbHelper.deleteProgress(downloadUrl);
            // Replaces any stored record with the whole current map, including the IDs just
            // skipped as complete.
            dbHelper.saveProgress(downloadUrl, threadProgress);

            lastTime = System.currentTimeMillis();
            this.errorCode = 0;

            int speed = 0;
            boolean notFinished = true; // 下载未完成

            // The loop ends once every non-null slot reports finished; if every slot is null it
            // exits after the first one-second sleep.
            while (notFinished) { // 循环判断所有线程是否完成下载
                Thread.sleep(1000);
                notFinished = false;// 先假设所有线程下载完成

                for (int i = 0; i < threads.length; i++) {
                    if (threads[i] != null && !threads[i].isFinished()) { // 如果发现线程未完成下载
                        notFinished = true;// 设置标志为下载没有完成

                        // A negative result code marks an error; the slot still counts as
                        // unfinished, so notFinished stays true for this tick.
                        if (threads[i].getResultCode() < 0) {
                            // 下载出错
                            this.errorCode = threads[i].getResultCode();
                            this.errorMessage = threads[i].getErrorMessage();
                            this.exception = threads[i].getError();
                            Logger.info("下载出错:"+errorCode+"\t url="+downloadVO.getDownUrl());

                            // A stalled worker is not retried: the error is reported as -1 and the
                            // whole download is cancelled.
                            if(errorCode == -2){
                                this.errorCode = -1;
                                cancel();
                            }else {
                                // 检测网络正常
                                if (DownloadUtils.isNetworkAvailable(context)) {
                                    if (retryCount <= 20) {
                                        // 重试20次
                                        retryCount++;
                                        Thread.sleep(200);
                                        // The replacement starts from the thread's value in
                                        // threadProgress, as a worker does at launch.
                                        if (i == threads.length - 1) {
                                            //最后一个线程 重新下载
                                            threads[i] = new DownloadThread(context, this, url,
                                                    partFile, blockSize, lastBlockSize, threadProgress.get(i+1),
                                                    i + 1, threads.length, fileSize);
                                        } else {
                                            threads[i] = new DownloadThread(context, this, url,
                                                    partFile, blockSize, lastBlockSize, threadProgress.get(i+1),
                                                    i + 1, threads.length, fileSize);
                                        }
                                        // Clearing the code keeps this tick's status report from
                                        // showing an error that has already been handled.
                                        this.errorCode = 0;

                                        threads[i].setPriority(Thread.MAX_PRIORITY);
                                        ThreadPool.getExecutor().execute(threads[i]);
                                    } else {
                                        // 设置错误状态
                                        this.errorCode = -1;
                                        cancel();
                                        // Stops scanning the other slots; the cancelled check
                                        // below ends the poll loop after this tick's status
                                        // report.
                                        break;
                                    }
                                } else {
                                    // 没有网络
                                    this.errorCode = -1;
                                    cancel();
                                    this.errorMessage = "检测不到网络，请查看网络设置后再试  ";
                                    break;
                                }
                            }
                        }
                    }
                }
                if (downloadListener != null) {
                    currentTime = System.currentTimeMillis();
                    // Speed is computed only when bytes had been seen on the previous tick and a
                    // whole second has passed; otherwise the previous speed stays. E.g. 50000 new
                    // bytes over 1400 ms gives divisor 1 and speed 50000.
                    if(lastDownloadedBytes > 0){
                        //计算下载速度
                        long divisor = (currentTime - lastTime) / 1000;
                        if (divisor > 0) {
                            speed = (int) ((downloadedBytes - lastDownloadedBytes) / divisor);
                        }
                    }
                    lastTime = currentTime;
                    lastDownloadedBytes = downloadedBytes;

                    // Stall detection runs only when a listener is given: more than 20 zero-speed
                    // ticks in a row, about 21 seconds, set -2 and cancel.
                    if(speed == 0){
                        stopDownCount++;
                    }else{
                        stopDownCount = 0;
                    }
                    if(stopDownCount > 20){
                        this.errorCode = -2;
                        cancel();
                    }
                    // 通知目前已经下载完成的数据长度
                    downloadListener.onStatus(downloadedBytes, this.errorCode, speed, errorMessage, exception);
                }

                if (cancelled) {
                    // Only -1 gets this second report; a -2 stall was already reported once in
                    // this tick.
                    if(errorCode == -1){
                        if(downloadListener != null){
                            Logger.info("被取消======再次更新    \t"+downloadVO.getDownUrl());
                            downloadListener.onStatus(downloadedBytes, errorCode, speed, errorMessage, exception);
                        }
                    }
                    break;
                }
            }

            // The part file is renamed and the saved progress is cleared, then errorCode 1 tells
            // the listener the download finished.
            if (!cancelled) {
                //已经下完文件  重命名
                targetFile.getName();
                //下完文件得命名
                if (partFile.renameTo(targetFile)) {
                    //清除记录
                    dbHelper.deleteProgress(downloadUrl);
                    if (downloadListener != null) {
                        downloadListener.onStatus(downloadedBytes, 1, speed, errorMessage, exception);
                    }
                } else if (downloadListener != null) {
                    downloadListener.onStatus(downloadedBytes, -1, speed, errorMessage, exception);
                }
            }
        } catch (Exception e) {
            // Any exception, including an interrupted sleep, ends the download with status -1,
            // speed 0 and an empty message.
            logInfo(e.toString());
            Logger.error(e);
            if (downloadListener != null) {
                downloadListener.onStatus(downloadedBytes, -1, 0, "", e);
            }
        }

        // Returned on every path, including cancellation and failure, so this value alone does not
        // mean the download completed.
        return downloadedBytes;
    }


    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getFileSize() {
        return fileSize;
    }

    public File getTargetFile()	{
        return this.targetFile;
    }

    public String getTargetPath()	{
        return this.targetFile.getAbsolutePath();
    }

    // 当前文件下载线程的数量。
    public int getThreadCount() {
        return threads.length;
    }

    // 将线程进度 存数据库
    public void saveProgress() {
        // Writes the current per-thread map under downloadUrl through the DAO's update call, while
        // startDownload deletes the record and saves it again.
        dbHelper.updateProgress(downloadUrl, threadProgress);
    }


    /*
     * 更新指定线程最后下载的位置,同步
     *
     * @param threadId
     * 线程id
     * @param pos
     * 最后下载的位置
     */
    public synchronized void updateProgress(int threadId, int pos) {
        // Stores the thread's latest value, which startDownload compares with the block size and
        // hands to restarted workers.
        this.threadProgress.put(threadId, pos);
    }
}
