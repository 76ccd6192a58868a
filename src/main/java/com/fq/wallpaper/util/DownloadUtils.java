/*
 * Starts file downloads through DownloadManager.sendStartIntent after checking for a network
 * connection; without one it only shows a toast and starts nothing. Each method fills a DownloadVO
 * with the URL and options. startDownload takes the save and postfix flags from its three
 * wrappers. The directory variants turn the postfix flag on and set a save path from one of the
 * download.DownloadUtils directory helpers.
 */
package com.fq.wallpaper.util;

import android.content.Context;
import android.widget.Toast;

import app.download.DownloadManager;
import com.fq.common.util.DeviceUtils;
import com.fq.download.vo.DownloadVO;
import com.fq.wallpaper.R;

public class DownloadUtils {

    public static void startDownload(Context context, String url, boolean isSave, boolean showPostfix) {
        if (DeviceUtils.isNetworkConnected()) {
            DownloadVO vo = new DownloadVO();
            vo.setDownUrl(url);
            vo.setShowPostfix(showPostfix);
            vo.setSave(isSave);
            DownloadManager.sendStartIntent(vo, context);
        } else {
            Toast.makeText(context, R.string.no_net_download_tips_str, Toast.LENGTH_SHORT).show();
        }
    }

    public static void downloadAndSave(Context context, String url) {
        // The three wrappers differ only in flags: save without postfix, postfix without save, or
        // neither.
        startDownload(context, url, true, false);
    }

    public static void downloadWithPostfix(Context context, String url) {
        startDownload(context, url, false, true);
    }

    public static void download(Context context, String url) {
        startDownload(context, url, false, false);
    }

    public static void downloadToAppDir(Context context, String url) {
        if (DeviceUtils.isNetworkConnected()) {
            DownloadVO vo = new DownloadVO();
            vo.setDownUrl(url);
            vo.setShowPostfix(true);
            // The save path is the directory from getIdolDirPath, resolved with the application
            // context; the save flag is not set here.
            vo.setSavePath(download.DownloadUtils.getIdolDirPath(context.getApplicationContext()));
            DownloadManager.sendStartIntent(vo, context);
        } else {
            Toast.makeText(context, R.string.no_net_download_tips_str, Toast.LENGTH_SHORT).show();
        }
    }

    public static void downloadToCacheDir(Context context, String url) {
        if (DeviceUtils.isNetworkConnected()) {
            DownloadVO vo = new DownloadVO();
            vo.setDownUrl(url);
            vo.setShowPostfix(true);
            // Here the path comes from getWallpaperDirPath and is resolved with the given context
            // itself rather than the application context.
            vo.setSavePath(download.DownloadUtils.getWallpaperDirPath(context));
            DownloadManager.sendStartIntent(vo, context);
        } else {
            Toast.makeText(context, R.string.no_net_download_tips_str, Toast.LENGTH_SHORT).show();
        }
    }

    public static void downloadToExternalDir(Context context, String url) {
        if (DeviceUtils.isNetworkConnected()) {
            DownloadVO vo = new DownloadVO();
            vo.setDownUrl(url);
            vo.setShowPostfix(true);
            // The path comes from getPetDirPath, again resolved with the application context.
            vo.setSavePath(download.DownloadUtils.getPetDirPath(context.getApplicationContext()));
            DownloadManager.sendStartIntent(vo, context);
        } else {
            Toast.makeText(context, R.string.no_net_download_tips_str, Toast.LENGTH_SHORT).show();
        }
    }

    public static void downloadToStorageDir(Context context, String url) {
        if (DeviceUtils.isNetworkConnected()) {
            DownloadVO vo = new DownloadVO();
            vo.setDownUrl(url);
            vo.setShowPostfix(true);
            // The path comes from getThemeDirPath, resolved with the given context.
            vo.setSavePath(download.DownloadUtils.getThemeDirPath(context));
            DownloadManager.sendStartIntent(vo, context);
        } else {
            Toast.makeText(context, R.string.no_net_download_tips_str, Toast.LENGTH_SHORT).show();
        }
    }
}
