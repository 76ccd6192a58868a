/*
 * Downloads interactive-wallpaper images into type-specific subfolders of the video cache
 * directory and reports the outcome through LiveData. Each public entry point starts a coroutine
 * with launch and resolves the target file using the same naming rule as bgCacheFile and
 * particleCacheFile. It then runs a suspend download on the IO dispatcher and posts a value based
 * only on whether the file exists afterwards. Load failures are swallowed, so callers see an empty
 * path or false rather than an error.
 */
package wallpaper.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fq.wallpaper.base.BaseViewModel
import com.fq.common.util.AppConfig
import com.fq.common.util.ScreenUtils
import app.wallpaper.util.VideoCacheUtil
import com.fq.wallpaper.vo.InteractWallpaperVO
import download.DownloadUtils
import app.image.GlideHelper
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FingertipParticleViewModel : BaseViewModel() {

    /**
     * Posts the particle image's absolute path, or an empty string if the file is still missing.
     * The download runs even when the file already exists.
     */
    fun downloadParticleFile(context: Context,url: String): LiveData<String>{
        val data = MutableLiveData<String>()
        launch {
            val fileName = DownloadUtils.buildFileName(url, false)
            val cache = VideoCacheUtil.getCacheDirPath(context) + AppConfig.WALLPAPER_PARTICLE_DIR
            val file = File(cache, fileName)
            val cacheFile = File(cache)
            // If the directory cannot be created, no download is attempted and the empty string is
            // posted.
            if (!cacheFile.exists()) {
                val created = cacheFile.mkdirs()
                if (created) {
                    downloadParticle(context,url, file)
                }
            } else {
                downloadParticle(context,url, file)
            }
            data.postValue(if (file.exists()) file.absolutePath else "")
        }
        return data
    }

    fun bgCacheFile(context: Context, url: String): File {
        val fileName = DownloadUtils.buildFileName(url, false)
        val cache = VideoCacheUtil.getCacheDirPath(context) + AppConfig.WALLPAPER_BG_DIR
        return File(cache, fileName)
    }

    /**
     * Uses the same naming as downloadParticleFile, so callers can check for a cached file without
     * downloading.
     */
    fun particleCacheFile(context: Context, url: String): File {
        val fileName = DownloadUtils.buildFileName(url, false)
        val cache = VideoCacheUtil.getCacheDirPath(context) + AppConfig.WALLPAPER_PARTICLE_DIR
        return File(cache, fileName)
    }

    /**
     * Loads the image scaled to the screen size in pixels and saves it as a quality-100 JPEG at
     * cacheFile's path. Any load exception returns before anything is written.
     */
    private suspend fun downloadBg(mContext: Context,url: String,cacheFile: File) = withContext(Dispatchers.IO) {
        val screenSize: Point = ScreenUtils.getScreenSize(mContext)
        var bitmap : Bitmap? = null
        try {
             bitmap = GlideHelper.with(mContext)
                .asBitmap()
                .centerCrop()
                .load(url)
                .submit(screenSize.x, screenSize.y).get()
        }catch (e: Exception) {
            return@withContext
        }
        VideoCacheUtil.saveBitmap(bitmap, cacheFile.path, Bitmap.CompressFormat.JPEG, 100)
        bitmap.recycle()
    }

    private suspend fun downloadParticle(mContext: Context,url: String,cacheFile: File) = withContext(Dispatchers.IO) {
        // A 60 dp square, for example 180×180 pixels at density 3. The file is saved as PNG, which
        // keeps any alpha channel.
        val size = ScreenUtils.dp2px(mContext, 60f)
        var bitmap : Bitmap? = null
        try {
             bitmap = GlideHelper.with(mContext)
                .asBitmap()
                .centerCrop()
                .load(url)
                .submit(size, size).get()
        } catch (e: Exception) {
            return@withContext
        }
        VideoCacheUtil.saveBitmap(bitmap, cacheFile.path, Bitmap.CompressFormat.PNG, 100)
        bitmap.recycle()

    }

    /**
     * Posts true at once when bgPath is already set, and false when there is no bgImg URL.
     * Otherwise it downloads only when the cache file is missing.
     */
    fun prepareBgFile(
        context: Context,
        wallpaper: InteractWallpaperVO
    ): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        launch {

            if (!wallpaper.bgPath.isNullOrEmpty()) {
                // 背景资源已存在
                data.postValue(true)
                return@launch
            }
            val url = wallpaper.bgImg
            if (url.isNullOrEmpty()) {
                // 没有背景图片
                data.postValue(false)
                return@launch
            }
            val file = bgCacheFile(context, url)
            if (!file.exists()) {
                downloadBg(context, url, file)
            }
            if (file.exists()) {
                // Storing the path on the wallpaper object lets later calls return at the first
                // check without touching disk.
                wallpaper.bgPath = file.absolutePath
            }
            data.postValue(file.exists())

        }
        return data
    }



}
