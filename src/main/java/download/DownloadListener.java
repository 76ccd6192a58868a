package download;

/**
 * Receives the events of the downloads that app.download.DownloadManager runs, once registered
 * through {@link Downloader#addListener}. The key is the download's url.
 */
public interface DownloadListener {
    /** total and downloaded are byte counts; speed is the current rate; saved tells the file is kept. */
    void onDownloadProgress(String key, long total, long downloaded, int speed, boolean saved);

    /** state: 1 running, 2 waiting, 3 finished, 4 failed, 5 cancelled. */
    void onDownloadStateChanged(String key, int state, boolean saved, String filePath);
}
