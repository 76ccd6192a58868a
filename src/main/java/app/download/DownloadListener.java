package app.download;

import tracking.EventListener;

/**
 * A screen's view of DownloadManager's reports: progress and state changes of each download,
 * keyed by its URL. DownloadManager calls every registered EventListener's logTiming and
 * logEvent; this interface hands them on under the names the screens implement (state 3 is a
 * finished download, 4 a failed one, as DownloadService sets them).
 */
public interface DownloadListener extends EventListener {

    void onDownloadProgress(String url, long total, long downloaded, int speed, boolean isSave);

    void onDownloadStateChanged(String url, int state, boolean isSave, String filePath);

    @Override
    default void logTiming(String url, long total, long downloaded, int speed, boolean isSave) {
        onDownloadProgress(url, total, downloaded, speed, isSave);
    }

    @Override
    default void logEvent(String url, int state, boolean isSave, String filePath) {
        onDownloadStateChanged(url, state, isSave, filePath);
    }
}
