/*
 * Gathers helpers used around downloads: connectivity checks, a confirm dialog for non-Wi-Fi
 * networks, wrappers that turn a URL into a DownloadVO and send it to DownloadManager as a start,
 * stop or cancel intent, and builders for the paths of final and temporary files. File names come
 * from the MD5 of the URL, so one URL always maps to the same file and the same temp file under a
 * root chosen by AppConfig. Deletions run on new threads and report nothing back. Idol, wallpaper
 * and theme paths sit under the app files dir, and pet paths sit under the external cache dir.
 */
package app.download2;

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

import app.download.DownloadManager;

import com.fq.download.vo.DownloadVO;

import java.io.File;

/*
 * 下载相关的工具方法: 网络判断、下载控制以及文件路径
 */

public class DownloadUtils {
    
    /** 是否存在网络, context为空时视为有网络 */
    public static boolean isNetworkAvailable(Context context) {
        // A null context counts as connected, so downloadUrlWhenConnected goes on to send the
        // start intent instead of showing the failure toast.
        if (context == null) {
            return true;
        }
        ConnectivityManager connectivity = 
            (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // This is null when there is no active network; null and not-connected both give false.
        NetworkInfo activeNetwork = connectivity.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /*
     * 判断wifi是否连接
     */
    public static boolean isWifiConnected(Context context) {  
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);  
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();  
        // True only when the active network has the Wi-Fi type; isConnected is not checked here.
        return activeNetworkInfo != null && activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI;  
    }
    
    /**以非wifi状态下载,给出提示*/
    public static void showNonWifiDialog(final Activity activity,final String url){
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("下载提示");
        builder.setMessage("当前为非wifi网络,是否继续下载?");
        
        builder.setPositiveButton("继续", new DialogInterface.OnClickListener() {
            
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The start runs through the connectivity check again, so if the network drops
                // while the dialog is open the result is the failure toast.
                downloadUrlWhenConnected(activity, url);
            }
        });
        
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            
            public void onClick(DialogInterface dialog, int which) {
                // Cancel only closes the dialog, and no download is started.
                dialog.dismiss();
            }
        });
        
        builder.create().show();
    }
    
    /**
     * 检测网络状态,如果有网络则开始下载指定url
     */
      public static void downloadUrlWhenConnected(final Activity activity,final String url){
        if(isNetworkAvailable(activity)) {
            // Only the URL is set on the new DownloadVO; every other field keeps the value its
            // constructor gives.
            DownloadVO vo = new DownloadVO();
            vo.setDownUrl(url);
            DownloadManager.sendStartIntent(vo, activity);
        } else {
            Toast.makeText(activity, "网络连接失败", Toast.LENGTH_SHORT).show();
        }
    }



    /**
     * 检测网络状态,如果有网络则开始下载指定的DownloadVO
     */
      public static void downloadVoWhenConnected(final Activity activity,
              DownloadVO vo){
        if(isNetworkAvailable(activity)) {
            // Unlike the URL variant, the caller's DownloadVO is sent exactly as given, with all
            // its fields.
            DownloadManager.sendStartIntent(vo, activity);
        } else {
            Toast.makeText(activity, "网络连接失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 停止下载;
     * @param url : 指定停止的url地址
     */
    public static void stopDownload(Context context,String url){
        // Stop and cancel name the task only by its URL, carried in a fresh DownloadVO.
        DownloadVO vo = new DownloadVO();
        vo.setDownUrl(url);
        DownloadManager.sendStopIntent(vo, context);
    }

    /**
     * 取消下载
     * @param url : 指定取消的url地址
     */
    public static void cancelDownload(Context context,String url){
        DownloadVO vo = new DownloadVO();
        vo.setDownUrl(url);
        DownloadManager.sendCancelIntent(vo, context);
    }

    /*
     * 删除下载文件
     */
    public static void deleteDownloadedFile(final Context context,final String fileUrl){
        // Each call starts its own thread, so the method returns before the file is gone, and the
        // result of delete is discarded.
        new Thread(new Runnable() {

            @Override
            public void run() {
                File file = new File(getDownloadFilePath(context, fileUrl));
                // A missing file is left as is, and the isFile check skips a directory at the same
                // path.
                if(file.exists() && file.isFile()) {
                    file.delete();
                }

            }
        }).start();
    }
    
    public static void deleteTempFile(final Context context,final String tempFileUrl) {
        new Thread(new Runnable() {

            @Override
            public void run() {
                // The temp path is the URL's MD5 with .tmp under the same root, so it shares its
                // stem with the final file.
                File file = new File(getTempFilePath(context, tempFileUrl));
                if(file.exists() && file.isFile()) {
                    file.delete();
                }
            }
        }).start();
    }
    
    /** 获取应用名称, 失败时返回null */
    public static String getAppName(Context context) {
        PackageManager packageManager = null;
        PackageInfo packageInfo = null;
        String applicationName = null;

        try {
            packageManager = context.getPackageManager();
            packageInfo = packageManager.getPackageInfo(
                            context.getPackageName(), 0);
            int labelRid = packageInfo.applicationInfo.labelRes;
            applicationName = context.getResources().getString(labelRid);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return applicationName;
    }
    
    /***
     * 使用url的md5作为文件名称, 同时返回文件的后缀名,文件的后缀名从url中获取
     * 
     * @param url : 下载文件的链接
     * @return : 文件的名称
     */
    @Deprecated
    public static String buildDefaultFileName(String url) {
        // Same as buildFileName with the suffix kept when it is allowed.
        return buildFileName(url, true);
    }

    /**
     * 使用md5作为文件名
     * 
     * @param url
     * @param includeSuffiex : 是否包括后缀名; 后缀中含有"/"或"?"时不添加
     * @return: 如果true, 则返回md5.apk, 如果false,则返回md5
     */
    public static String buildFileName(String url,boolean includeSuffiex) {
        // A null url gives a null name, because md5 returns null for it, and the suffix check
        // below is skipped.
        String fileName = Md5Util.md5(url);
        if (includeSuffiex && url!=null&&url.contains(".")) {
            String suffix	= url.substring(url.lastIndexOf("."));
            if(suffix != null && !suffix.contains("/") && !suffix.contains("?")) {
                fileName		= fileName + suffix;
            }
        }
        return fileName;
    }

    public static String getDownloadFilePath(Context c,String fileUrl) {
        return getDownloadFilePath(c, fileUrl, true);
    }

    /**
     *@param fileUrl: 文件的下载链接
     *@param includeSuffiex : 为true则生成的文件名带后缀,如果为false则不带后缀名
     *@return: 下载文件的本地存储地址
     */
    public static String getDownloadFilePath (Context context,String fileUrl, boolean includeSuffiex) {
        // The root dir, a separator and the MD5-based name; this method does not create the
        // directory.
        return getDownloadRootDir(context) + File.separator + buildFileName(fileUrl, includeSuffiex);
    }
    
    /**
     * 获取下载文件的根目录
     */
    public static String getDownloadRootDir(Context context) {
        StringBuilder builder = new StringBuilder();
        // With external storage on and mounted, the root is the external storage dir; if it is not
        // mounted, the root is the external cache dir, or the internal cache dir when that is
        // null; the folder name is added to every branch.
        if(AppConfig.useExternalStorage)  {
            if(Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
                builder.append(Environment.getExternalStorageDirectory().getAbsolutePath());
            } else {
                File cacheDir = context.getExternalCacheDir();
                builder.append((cacheDir != null ? cacheDir : context.getCacheDir()).getAbsolutePath());
            }
        } else {
            // With external storage turned off, files go under the app's external cache dir.
            builder.append(context.getExternalCacheDir().getAbsolutePath());
        }
        return builder.append(AppConfig.tomatoDirName).toString();
    }
    
    public static String getTempFileName(String fileUrl) {
        // The temp name never carries the URL's suffix, only the MD5 followed by .tmp.
        return Md5Util.md5(fileUrl)+".tmp";
    }
    
    public static String getTempFilePath(Context context,String fileUrl){
        String tempFileName = getTempFileName(fileUrl);
        return getDownloadRootDir(context)+File.separator+tempFileName;
    }
    
    /**
     * mkdirs also creates missing parent dirs; its result is not checked.
     */
    public static void ensureDownloadDir(Context context) {
        String downloadPath = getDownloadRootDir(context);
        File rootDir = new File(downloadPath);
        if (!rootDir.exists()) {
            rootDir.mkdirs();
        }
    }
    
    /**
     * Returns the text after the last dot: a.apk gives apk; with no dot, or a dot at the end, the
     * input comes back unchanged, so readme gives readme, a. gives a., and null or an empty string
     * is returned as it is.
     */
    public static String getFileExtension(String fileName){
        if(fileName!=null&&fileName.length()>0){
            int i = fileName.lastIndexOf('.');;
            if(i>-1&&i<fileName.length()-1){
                return fileName.substring(i+1);
            }
        }
        return fileName;
    }
    
    /** 
     * 返回用户目录下 Android/data/包名/files 的路径;
     * @return Android/data/包名/files 的路径; 如果外部目录不可用,则返回内部files目录的路径
     */
    public static String getFilesDirPath(Context ctx) {
        // getExternalFilesDir returns null when external storage is unavailable, in which case the
        // internal files dir is used.
        File extFilesDir = ctx.getExternalFilesDir(null);
        if (extFilesDir == null) {
            extFilesDir = ctx.getFilesDir();
        }
        return extFilesDir.getPath();
    }

    /**
     * 获取下载到 Android/data/包名/files 下面的路径;
     * @param context
     * @param fileUrl
     * @return
     */
    public static String getIdolFilePath (Context context,String fileUrl) {
        return getIdolFilePath(context, fileUrl, true);
    }
    
    /**
     * 获取下载到 Android/data/包名/files 下面的路径;
     * @param context
     * @param fileUrl
     * @return 如果includeSuffiex 为true,则返回md5.xxx,如果为false则只返回md5
     */
    public static String getIdolFilePath (Context context,String fileUrl, boolean includeSuffiex) {
        return getIdolDirPath(context)+File.separator+buildFileName(fileUrl, includeSuffiex);
    }
    
    public static String getIdolDirPath(Context context) {
        // Uses getFilesDirPath, so it falls back to the internal files dir when the external one is missing.
        return getFilesDirPath(context)+AppConfig.idolDirName;
    }

    /**
     * 获取3d视差壁纸文件存放的目录
     */
    public static String getWallpaperDirPath(Context context) {
        // The wallpaper folder is two levels deep; none of these helpers creates it.
        return getFilesDirPath(context) + AppConfig.wallpaperDirName;
    }

    /**
     *@param fileUrl: 文件的下载链接
     *@param includeSuffiex : 为true则生成的文件名带后缀,如果为false则不带后缀名
     *@return: 宠物文件的本地存储地址
     */
    public static String getPetFilePath (Context context,String fileUrl, boolean includeSuffiex) {
        return getPetDirPath(context) + File.separator + buildFileName(fileUrl, includeSuffiex);
    }

    public static String getPetFilePath(Context c,String fileUrl) {
        return getPetFilePath(c, fileUrl, true);
    }

    public static String getPetDirPath(Context context) {
        // Pet files go under the external cache dir rather than the files dir that idol, wallpaper
        // and theme paths use.
        return context.getExternalCacheDir().getAbsolutePath()+AppConfig.petDirName;
    }

    /**
     * 获取主题、场景文件的目录
     */
    public static String getThemeDirPath(Context context){
        // Like the idol and wallpaper dirs, this follows getFilesDirPath and falls back to
        // internal storage.
        return getFilesDirPath(context)+ AppConfig.themeDirName;
    }

}
