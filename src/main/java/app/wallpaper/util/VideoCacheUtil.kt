package app.wallpaper.util

import android.content.Context
import android.graphics.Bitmap
import com.fq.wallpaper.util.FileUtils
import com.fq.wallpaper.vo.VideoVO
import java.io.File

/**
 * File helpers of the wallpaper screens: the cache folder (player cache, cropped images), the video
 * folder, bitmaps, copies, upload blocks and the APK hand-over; the work is done by FileUtils.
 */
object VideoCacheUtil {

    /**
     * The app's external cache folder, or the internal one when there is none.
     */
    @JvmStatic
    fun getCacheDir(context: Context): File {
        return context.externalCacheDir ?: context.cacheDir
    }

    @JvmStatic
    fun getCacheDirPath(context: Context): String {
        return getCacheDir(context).absolutePath
    }

    /**
     * Where bundled videos are copied: the app's files folder.
     */
    @JvmStatic
    fun getVideoDir(context: Context): String {
        return FileUtils.getFilesDirPath(context)
    }

    @JvmStatic
    fun copyVideo(context: Context, assetName: String, dir: String, outputFileName: String): Boolean {
        return FileUtils.copyAssetFile(context, assetName, dir, outputFileName)
    }

    @JvmStatic
    fun copyFile(source: File, target: File): Boolean {
        return FileUtils.copyFile(source, target)
    }

    @JvmStatic
    fun saveBitmap(bitmap: Bitmap, path: String, format: Bitmap.CompressFormat, quality: Int): File {
        return FileUtils.saveBitmap(bitmap, path, format, quality)
    }

    @JvmStatic
    fun saveBitmapToFile(bitmap: Bitmap, path: String, format: Bitmap.CompressFormat, quality: Int): File {
        return FileUtils.saveBitmap(bitmap, path, format, quality)
    }

    @JvmStatic
    fun fileExists(path: String): Boolean {
        return File(path).exists()
    }

    /**
     * Whether the wallpaper's video is already downloaded, so it can play from the file.
     */
    @JvmStatic
    fun isCachedVideo(context: Context, videoVO: VideoVO): Boolean {
        return FileUtils.isVideoDownloaded(context, videoVO)
    }

    @JvmStatic
    fun getMimeType(path: String): String? {
        return FileUtils.getVideoMetadata(path)
    }

    @JvmStatic
    fun readBlock(offset: Long, file: File, blockSize: Int): ByteArray? {
        return FileUtils.readFileBlock(offset, file, blockSize)
    }

    @JvmStatic
    fun installApk(context: Context, apkFile: File) {
        FileUtils.installApk(context, apkFile)
    }
}
