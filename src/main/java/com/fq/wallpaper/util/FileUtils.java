package com.fq.wallpaper.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.fq.wallpaper.MyApplication;
import com.fq.wallpaper.module.install.InstallActivity;
import com.fq.wallpaper.vo.VideoVO;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;

import download.DownloadUtils;

/**
 * 文件工具: app files and cache folders, bitmap and file copies, the gallery, upload blocks, and the
 * hand-over of a downloaded APK to the system installer.
 */
public class FileUtils {

    /**
     * The app's files folder (external when mounted, else internal); wallpaper assets live below it.
     */
    public static String getFilesDirPath(Context context) {
        return DownloadUtils.getFilesDirPath(context);
    }

    /**
     * Copies a bundled asset to dirPath/fileName, unless that file is already there.
     */
    public static boolean copyAssetFile(Context context, String assetName, String dirPath, String fileName) {
        File dir = new File(dirPath);
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        File target = new File(dir, fileName);
        if (target.exists() && target.length() > 0) {
            return true;
        }
        try (InputStream in = context.getAssets().open(assetName);
             OutputStream out = new FileOutputStream(target)) {
            copyStream(in, out);
            return true;
        } catch (IOException e) {
            target.delete();
            return false;
        }
    }

    public static boolean copyFile(File source, File target) {
        try (InputStream in = new FileInputStream(source);
             OutputStream out = new FileOutputStream(target)) {
            copyStream(in, out);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static void copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        out.flush();
    }

    /**
     * Writes the bitmap to path (creating its folder); the returned file is empty or missing when
     * the write failed.
     */
    public static File saveBitmap(Bitmap bitmap, String path, Bitmap.CompressFormat format, int quality) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, quality, out);
            out.flush();
        } catch (IOException e) {
            file.delete();
        }
        return file;
    }

    /**
     * Saves the bitmap as PNG under the app's external cache folder (internal when there is none).
     */
    public static File saveBitmapToCache(Context context, Bitmap bitmap, String fileName) {
        File cacheDir = context.getExternalCacheDir();
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        return saveBitmap(bitmap, new File(cacheDir, fileName).getPath(), Bitmap.CompressFormat.PNG, 100);
    }

    /**
     * Whether the wallpaper's video is already in the download folder (saved without extension).
     */
    public static boolean isVideoDownloaded(Context context, VideoVO videoVO) {
        if (context == null || videoVO == null || TextUtils.isEmpty(videoVO.getVideoUrl())) {
            return false;
        }
        File file = new File(DownloadUtils.getDownloadFilePathWithFlag(context, videoVO.getVideoUrl(), false));
        return file.isFile() && file.length() > 0;
    }

    /**
     * Adds an image or video file to the gallery (Pictures / Movies), by its type.
     */
    public static boolean insertImageToGallery(File file) {
        Context context = MyApplication.getInstance();
        String mimeType = getVideoMetadata(file.getAbsolutePath());
        boolean isVideo = mimeType != null && mimeType.startsWith("video");
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType == null ? "image/jpeg" : mimeType);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, isVideo ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES);
        }
        Uri collection = isVideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(collection, values);
        if (uri == null) {
            return false;
        }
        try (InputStream in = new FileInputStream(file);
             OutputStream out = resolver.openOutputStream(uri)) {
            if (out == null) {
                return false;
            }
            copyStream(in, out);
            return true;
        } catch (IOException e) {
            resolver.delete(uri, null, null);
            return false;
        }
    }

    /**
     * A readable path for a picked content Uri: the file itself for file:// Uris, else a copy in the
     * cache folder under the document's name.
     */
    public static String getFilePath(Activity activity, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String name = null;
        try (Cursor cursor = activity.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        }
        if (name != null) {
            name = new File(name).getName();
        }
        if (TextUtils.isEmpty(name) || ".".equals(name) || "..".equals(name)) {
            name = String.valueOf(System.currentTimeMillis());
        }
        File target = new File(activity.getCacheDir(), name);
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                return null;
            }
            copyStream(in, out);
            return target.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The file's MIME type, from its media metadata, else from its extension.
     */
    public static String getVideoMetadata(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String mimeType = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            if (!TextUtils.isEmpty(mimeType)) {
                return mimeType;
            }
        } catch (RuntimeException e) {
            // not a media file: fall back to the extension
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
            }
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(path);
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }

    /**
     * Reads at most blockSize bytes of file from offset; the last block is shorter.
     */
    public static byte[] readFileBlock(long offset, File file, int blockSize) {
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            long left = raf.length() - offset;
            int size = (int) Math.max(0, Math.min(blockSize, left));
            byte[] block = new byte[size];
            raf.seek(offset);
            raf.readFully(block);
            return block;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Hands the APK to the system installer. Without the install-unknown-apps permission (Android 8+)
     * InstallActivity asks for it first and installs afterwards.
     */
    public static void installApk(Context context, File apkFile) {
        if (context == null || apkFile == null || !apkFile.exists()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !context.getPackageManager().canRequestPackageInstalls()) {
            Intent intent = new Intent(context, InstallActivity.class);
            intent.putExtra("filePath", apkFile.getAbsolutePath());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return;
        }
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkFile);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
