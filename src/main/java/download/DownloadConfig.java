/*
 * Central static settings for the download code: storage subfolders that DownloadUtils appends to
 * base directories, service action names, integer task states, handler message codes, and retry
 * and timeout limits. Non-final fields can be reassigned at runtime and take effect the next time
 * a path or notification is built.
 */
package download;

public class DownloadConfig {

    public static int threadCount = 2;
    /**
     * 1000 * 60 gives 60,000 milliseconds, one minute.
     */
    public static final int timeoutMillis = 1000 * 60;
    public static final int maxConcurrentTasks = 20;
    public static final String downloadInfoKey = "downloadinfo";

    /**
     * Appended by DownloadUtils.getDownloadDir, so downloads land under the chosen storage root
     * plus this folder.
     */
    public static String tomatoDir = "/tomato";
    /**桌宠文件夹*/
    public static String petDir = "/pet";
    public static String idolDir = "/idol";
    /**壁纸文件夹*/
    public static String parallaxDir = "/wallpaper/parallax";
    /**主题文件夹*/
    public static String themeDir = "/theme";

    public static boolean useExternalStorage = true;
    public static boolean autoResume = true;
    /** 下载服务前台信息文字提醒 */
    public static String foregroundText = "";

    public static final String startDownloadAction = "startDownload";
    public static final String stopDownloadAction = "stopDownload";
    public static final String cancelDownloadAction = "cancelDownload";

    /**
     * Failed and canceled are the only negative states; zero is idle.
     */
    public static final int STATE_FAILED = -2;
    public static final int STATE_CANCELED = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_DOWNLOADING = 1;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_COMPLETED = 3;
    public static final int STATE_PREPARING = 4;
    public static final int STATE_PENDING = 5;

    public static boolean debugMode;
    public static final int MSG_PROGRESS = 102;
    public static final int MSG_COMPLETE = 103;
    public static final int MSG_ERROR = 104;
    public static final int MSG_CANCEL = 108;
    public static final int notifyIconCount = 4;
    public static int maxRetry = 2;

    public static boolean showNotification = true;
    public static boolean onlyWifi;

    /**
     * Sets the download settings above in one chain at startup; build() applies them.
     */
    public static class Builder {
        private boolean showNotification = DownloadConfig.showNotification;
        private boolean onlyWifi = DownloadConfig.onlyWifi;
        private boolean resumable = autoResume;
        private String title = foregroundText;
        private String savePath = tomatoDir;

        public Builder(android.content.Context context) {
        }

        public Builder setShowNotification(boolean showNotification) {
            this.showNotification = showNotification;
            return this;
        }

        public Builder setOnlyWifi(boolean onlyWifi) {
            this.onlyWifi = onlyWifi;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setResumable(boolean resumable) {
            this.resumable = resumable;
            return this;
        }

        /** The folder, under the storage root, that downloads are saved in. */
        public Builder setSavePath(String savePath) {
            this.savePath = savePath;
            return this;
        }

        public void build() {
            DownloadConfig.showNotification = showNotification;
            DownloadConfig.onlyWifi = onlyWifi;
            autoResume = resumable;
            foregroundText = title;
            tomatoDir = savePath;
            app.download2.AppConfig.notificationTitle = title;
            app.download2.AppConfig.tomatoDirName = savePath;
        }
    }

    public interface MemberType {
        String vipType = "vip";
        String zeroForeverType = "zeroForever";
    }
}
