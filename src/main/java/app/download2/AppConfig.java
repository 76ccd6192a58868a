/*
 * Holds the download module's shared settings as static fields: the storage choice and folder
 * names read by the path helpers, the task count read by the thread pool, and the text read when
 * the foreground notification is built. It also holds action names, state values and error codes.
 * The non-final fields are mutable globals, so a change affects every path or notification built
 * after it in the process.
 */
package app.download2;

public class AppConfig {
    
    /**获取用于接收下载信息的key*/
    public static final String DOWNLOAD_INFO_KEY = "downloadinfo";
    
    public static boolean useExternalStorage = true; //指定是否使用外部存储,如果否,则下载文件放在cache目录下,如果是则在外部存储已挂载时放在外部存储
    
    /**
     * Each folder name starts with a slash because callers append it to a directory path with no
     * separator; for example the download root becomes the storage path followed by /tomato.
     */
    public static String tomatoDirName="/tomato"; //下载文件夹名称
    public static String idolDirName ="/idol"; //idol文件存放的文件名称
    public static String petDirName = "/pet"; //宠物类文件存放的文件夹名称
    public static String wallpaperDirName = "/wallpaper/parallax"; //3d视差壁纸文件存放的文件夹名称
    public static String themeDirName = "/theme"; //主题、场景等文件所处的文件夹名称 

    /**
     * Used as the thread count of the fixed pool in ThreadPool, so at most this many submitted
     * tasks run at the same time.
     */
    public static final int MAX_TASKS = 4; //最大的并发任务数

    public static int concurrentLimit = 2;
    
    public static int maxRetryCount = 2;

    public static boolean networkWarningShown = false;

    public static final int TIMEOUT_MS = 60000; //超时时间,单位毫秒
    public static final int MAX_RECORDS = 20;

    /**
     * When this is empty, the foreground notification falls back to the service_runing_str string
     * resource for its text.
     */
    public static String notificationTitle = "";
    
    /**下载动作*/
    public static final String ACTION_START = "startDownload";
    public static final String ACTION_STOP = "stopDownload";
    public static final String ACTION_CANCEL = "cancelDownload";
    
    /**下载状态*/
    public static final int STATE_FAILED = -2;
    public static final int STATE_NONE = -1;
    public static final int STATE_WAITING = 0;
    public static final int STATE_RUNNING = 1;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_FINISHED = 3;
    public static final int STATE_INSTALLED = 4;
    public static final int STATE_UNKNOWN = 5;

    public static final int CODE_NETWORK_ERROR = 102;
    public static final int CODE_STORAGE_ERROR = 103;
    public static final int CODE_SERVER_ERROR = 104;
    public static final int CODE_TIMEOUT = 108;

    /**默认设置为true,显示wifi提示信息*/
    public static boolean showWifiWarning = true; 

    /** vip 相关标识 */
    public interface VipTags {
        /** vip tag 标识 */
        public static final String VIP_TAG = "vip";
        /** zeroForever tag标识 */
        public static final String ZERO_FOREVER_TAG = "zeroForever";
    }

}
