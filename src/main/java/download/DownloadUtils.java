/*
 * Static helpers that start downloads and map a URL to local files. Start methods wrap the URL in
 * a DownloadVO and hand it to DownloadManager (the download service), either directly, after a connectivity check, or
 * after a non-Wi-Fi confirmation dialog. Every file name comes from the MD5 hex of the URL, so the
 * final file and its .tmp partner can be found again from the URL alone. The folder comes from
 * DownloadConfig and the chosen storage root.
 */
package download;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.widget.Toast;

import com.fq.download.vo.DownloadVO;

import java.io.File;

import app.download.DownloadManager;

public class DownloadUtils {

    /**
     * Checks connectivity before queuing. When offline it only shows a short toast saying the
     * network connection failed, and nothing is queued.
     */
    public static void downloadIfConnected(final Activity activity, final String url) {
        if (isNetworkAvailable(activity)) {
            DownloadVO downloadVO = new DownloadVO();
            downloadVO.setDownUrl(url);
            DownloadManager.sendStartIntent(downloadVO, activity);
        } else {
            Toast.makeText(activity, "网络连接失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Neither this nor downloadInBackground checks the network; both hand the DownloadVO to the
     * download service.
     */
    public static void downloadNow(Context context, final String url) {
        DownloadVO downloadVO = new DownloadVO();
        downloadVO.setDownUrl(url);
        DownloadManager.sendStartIntent(downloadVO, context);
    }

    public static void downloadInBackground(Context context, final String url) {
        DownloadVO downloadVO = new DownloadVO();
        downloadVO.setDownUrl(url);
        DownloadManager.sendStartIntent(downloadVO, context);
    }

    public static void ensureDownloadDir(Context context) {
        File downloadDir = new File(getDownloadDir(context));
        if (!downloadDir.exists()) {
            downloadDir.mkdirs();
        }
    }

    /**
     * Deletion runs on a new thread, so this returns before the file is gone. The path is rebuilt
     * with the extension kept, so it matches files saved under getDownloadFilePath; a directory at
     * that path is left alone.
     */
    public static void deleteDownloadFile(final Context context, final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String filePath = getDownloadFilePath(context, url);
                File file = new File(filePath);
                if (file.exists() && file.isFile()) {
                    file.delete();
                }
            }
        }).start();
    }

    public static void deleteTmpFile(final Context context, final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String filePath = getTempFilePath(context, url);
                File file = new File(filePath);
                if (file.exists() && file.isFile()) {
                    file.delete();
                }
            }
        }).start();
    }

    /**
     * Resolves the label through the package's labelRes resource id and returns null if the
     * package lookup fails.
     */
    public static String getAppLabel(Context ctx) {
        PackageManager pm;
        PackageInfo pinfo;
        try {
            pm = ctx.getPackageManager();
            pinfo = pm.getPackageInfo(ctx.getPackageName(), 0);
            int labelRes = pinfo.applicationInfo.labelRes;
            String label = ctx.getResources().getString(labelRes);
            return label;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Hashes the URL and, when asked, keeps the text from its last dot as the extension, unless
     * that text contains a slash or question mark. Example: a URL ending in "/clip.mp4" yields the
     * 32-character hash plus ".mp4", while one ending in "clip.mp4?t=1", or whose last dot is in
     * the host, yields the bare hash. A null URL gives a null name.
     */
    public static String buildFileName(String url, boolean extension) {
        String fileName = Md5Util.md5(url);
        if (extension) {
            if (url != null && url.contains(".")) {
                String extensionStr = url.substring(url.lastIndexOf("."));
                if (extensionStr != null) {
                    if (!extensionStr.contains("/") && !extensionStr.contains("?")) {
                        fileName += extensionStr;
                    }
                }
            }
        }
        return fileName;
    }

    /**
     * Uses the shared external storage root when external storage is preferred and mounted, and
     * otherwise the app's external cache directory (the internal one when that is missing), then
     * appends DownloadConfig.tomatoDir; a root R becomes "R/tomato".
     */
    public static String getDownloadDir(Context context) {
        StringBuilder sb = new StringBuilder();
        if (DownloadConfig.useExternalStorage) {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                sb.append(Environment.getExternalStorageDirectory().getAbsolutePath());
            } else {
                File cacheDir = context.getExternalCacheDir();
                sb.append((cacheDir != null ? cacheDir : context.getCacheDir()).getAbsolutePath());
            }
        } else {
            sb.append(context.getExternalCacheDir().getAbsolutePath());
        }
        sb.append(DownloadConfig.tomatoDir);
        return sb.toString();
    }

    /**
     * Returns the text after the last dot, so "a/clip.mp4" gives "mp4". With no dot, or with a dot
     * as the last character, the input comes back unchanged, as does null or empty input.
     */
    public static String getFileExtension(String url) {
        if (url != null && url.length() > 0) {
            int i = url.lastIndexOf('.');
            if (i > -1 && i < url.length() - 1) {
                return url.substring(i + 1);
            }
        }
        return url;
    }

    /**
     * Falls back to the internal files directory when the external one is unavailable, so callers
     * still get a path.
     */
    public static String getFilesDirPath(Context context) {
        File downloadFileDir = context.getExternalFilesDir(null);
        if (downloadFileDir == null) {
            downloadFileDir = context.getFilesDir();
        }
        return downloadFileDir.getPath();
    }

    public static String getIdolDirPath(Context context) {
        return getFilesDirPath(context) + DownloadConfig.idolDir;
    }

    public static String getPetDirPath(Context context) {
        return context.getExternalCacheDir().getAbsolutePath() + DownloadConfig.petDir;
    }

    /**
     * Temp files share the download folder and the URL hash but end in ".tmp", so a partial file
     * and a finished file for one URL never collide.
     */
    public static String getTempFilePath(Context context, String downUrl) {
        String fileName = getTempFileName(downUrl);
        String filePath = getDownloadDir(context) + File.separator + fileName;
        return filePath;
    }

    /**
     * A null context is treated as online. Otherwise the result is true only when an active
     * network exists and reports itself connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null)
            return true;
        ConnectivityManager cm = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo nfo = cm.getActiveNetworkInfo();
        if (nfo != null) {
            return nfo.isConnected();
        }
        return false;
    }

    /**
     * Looks only at the type of the active network, not at whether it is connected.
     */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null) {
            return networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
        }
        return false;
    }

    public static void showNonWifiDialog(final Activity activity, final String url) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("下载提示");
        builder.setMessage("当前为非wifi网络,是否继续下载?");
        builder.setPositiveButton("继续", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Goes through downloadIfConnected, so connectivity is checked again after the
                // user agrees.
                downloadIfConnected(activity, url);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Same check as downloadIfConnected but for a caller-built DownloadVO, so extra fields set on
     * it reach the task manager.
     */
    public static void startDownloadTaskIfConnected(Activity activity, DownloadVO downloadVO) {
        if (isNetworkAvailable(activity)) {
            DownloadManager.sendStartIntent(downloadVO, activity);
        } else {
            Toast.makeText(activity, "网络连接失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Deprecated
    public static String buildDefaultFileName(String url) {
        return buildFileName(url, true);
    }

    public static String getDownloadFilePath(Context context, String url) {
        return getDownloadFilePathWithFlag(context, url, true);
    }

    /**
     * Builds the final path in the download folder. Pass false when the file was saved without its
     * extension, or the lookup will miss it.
     */
    public static String getDownloadFilePathWithFlag(Context context, String url, boolean extension) {
        String fileName = buildFileName(url, extension);
        String filePath = getDownloadDir(context) + File.separator + fileName;
        return filePath;
    }

    public static String getTempFileName(String url) {
        String fileName = Md5Util.md5(url) + ".tmp";
        return fileName;
    }

    /**
     * Idol files live under the app's external files directory, pet files under its external
     * cache, and the wallpaper and theme folders under getFilesDirPath.
     */
    public static String getIdolFilePath(Context context, String url) {
        return getIdolFilePathWithFlag(context, url, true);
    }

    public static String getIdolFilePathWithFlag(Context context, String url, boolean extension) {
        String fileName = buildFileName(url, extension);
        String filePath = getIdolDirPath(context) + File.separator + fileName;
        return filePath;
    }

    public static String getWallpaperDirPath(Context context) {
        return getFilesDirPath(context) + DownloadConfig.parallaxDir;
    }

    public static String getPetFilePath(Context context, String url) {
        return getPetFilePathWithFlag(context, url, true);
    }

    public static String getPetFilePathWithFlag(Context context, String url, boolean extension) {
        String fileName = buildFileName(url, extension);
        String filePath = getPetDirPath(context) + File.separator + fileName;
        return filePath;
    }

    public static String getThemeDirPath(Context context) {
        return getFilesDirPath(context) + DownloadConfig.themeDir;
    }

}
