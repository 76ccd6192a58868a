/*
 * Lazily creates one process-wide instance tied to the application context. It keeps a map from
 * each screen listener to the adapter it registered, so that removal unregisters the same adapter
 * object. addListener wraps the listener and registers the adapter; removeListener looks it up and
 * unregisters it.
 */
package download;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.download.DownloadManager;
import tracking.EventListener;

/**
 * The screens' handle on the download events: each {@link DownloadListener} is registered on
 * app.download.DownloadManager's listener list through an EventListener that forwards to it.
 */
public class Downloader {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile Downloader instance;

    private final DownloadManager manager;
    private final Map<DownloadListener, EventListener> bridges = new ConcurrentHashMap<>();

    private Downloader(Context context) {
        manager = DownloadManager.getInstance(context);
    }

    public static Downloader getInstance(Context context) {
        if (instance == null) {
            synchronized (Downloader.class) {
                if (instance == null) {
                    // The application context keeps the singleton from holding an Activity for the
                    // life of the process.
                    instance = new Downloader(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public void addListener(final DownloadListener listener) {
        // Adding a listener that is already registered returns early, so each listener has one
        // adapter.
        if (bridges.containsKey(listener)) return;
        EventListener bridge = new EventListener() {
            @Override
            public void logTiming(String key, long total, long downloaded, int speed, boolean saved) {
                listener.onDownloadProgress(key, total, downloaded, speed, saved);
            }

            @Override
            public void logEvent(String key, int state, boolean saved, String filePath) {
                listener.onDownloadStateChanged(key, state, saved, filePath);
            }
        };
        bridges.put(listener, bridge);
        manager.addListener(bridge);
    }

    public void removeListener(DownloadListener listener) {
        // Removing a listener that was never added does nothing.
        EventListener bridge = bridges.remove(listener);
        if (bridge != null) {
            manager.removeListener(bridge);
        }
    }
}
