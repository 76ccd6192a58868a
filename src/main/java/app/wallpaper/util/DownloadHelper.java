/*
 * Static helpers that start a download task only when the network is available, and otherwise show
 * a short no-network toast. Each helper builds a DownloadVO with the URL and hands it to
 * DownloadManager. They differ only in the target directory taken from DownloadUtils or in the save
 * and postfix flags, and the last three wrappers fix those flags for downloadWithOptions.
 */
package app.wallpaper.util;

import android.content.Context;
import android.widget.Toast;

import app.core.AppUtils;
import com.fq.download.vo.DownloadVO;
import com.fq.wallpaper.R;
import download.DownloadUtils;
import app.download.DownloadManager;

public class DownloadHelper {

    /**
     * 带完整选项：是否保存、是否显示后缀
     */
    public static void downloadWithOptions(Context context, String url, boolean isSave, boolean isShowPostfix) {
        // No save path is set here, so the destination is whatever DownloadVO uses by default.
        if (AppUtils.isNetworkAvailable()) {
            DownloadVO vo = new DownloadVO();
            vo.setDownUrl(url);
            vo.setShowPostfix(isShowPostfix);
            vo.setSave(isSave);
            DownloadManager.sendStartIntent(vo, context);
        } else {
            Toast.makeText(context, R.string.no_net_download_tips_str, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Saves into the idol directory, resolved with the application context.
     */
    public static void downloadToIdolDir(Context context, String url) {
        if (AppUtils.isNetworkAvailable()) {
            DownloadVO vo = new DownloadVO();
            vo.setDownUrl(url);
            vo.setShowPostfix(true);
            vo.setSavePath(DownloadUtils.getIdolDirPath(context.getApplicationContext()));
            DownloadManager.sendStartIntent(vo, context);
        } else {
            Toast.makeText(context, R.string.no_net_download_tips_str, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Saves into the wallpaper directory, resolved with the caller's context.
     */
    public static void downloadToWallpaperDir(Context context, String url) {
        if (AppUtils.isNetworkAvailable()) {
            DownloadVO vo = new DownloadVO();
            vo.setDownUrl(url);
            vo.setShowPostfix(true);
            vo.setSavePath(DownloadUtils.getWallpaperDirPath(context));
            DownloadManager.sendStartIntent(vo, context);
        } else {
            Toast.makeText(context, R.string.no_net_download_tips_str, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Saves into the pet directory, resolved with the application context.
     */
    public static void downloadToPetDir(Context context, String url) {
        if (AppUtils.isNetworkAvailable()) {
            DownloadVO vo = new DownloadVO();
            vo.setDownUrl(url);
            vo.setShowPostfix(true);
            vo.setSavePath(DownloadUtils.getPetDirPath(context.getApplicationContext()));
            DownloadManager.sendStartIntent(vo, context);
        } else {
            Toast.makeText(context, R.string.no_net_download_tips_str, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Saves into the theme directory, resolved with the caller's context.
     */
    public static void downloadToThemeDir(Context context, String url) {
        if (AppUtils.isNetworkAvailable()) {
            DownloadVO vo = new DownloadVO();
            vo.setDownUrl(url);
            vo.setShowPostfix(true);
            vo.setSavePath(DownloadUtils.getThemeDirPath(context));
            DownloadManager.sendStartIntent(vo, context);
        } else {
            Toast.makeText(context, R.string.no_net_download_tips_str, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Saves the file but shows no postfix.
     */
    public static void downloadAndSave(Context context, String url) {
        downloadWithOptions(context, url, true, false);
    }

    /**
     * Shows the postfix but does not save.
     */
    public static void downloadWithPostfix(Context context, String url) {
        downloadWithOptions(context, url, false, true);
    }

    /**
     * Neither saves nor shows a postfix.
     */
    public static void downloadSilently(Context context, String url) {
        downloadWithOptions(context, url, false, false);
    }
}
