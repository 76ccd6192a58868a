/*
 * Downloads wallpaper background and particle images through Glide, scaled and center-cropped, and
 * saves them as JPEG or PNG files in the app's files directory. The public methods launch
 * coroutines that work out the target file from the URL and call the suspend download helpers,
 * which run on the IO dispatcher. Each public method then posts its outcome to a new LiveData.
 * Whether the file exists afterwards is the only success signal. prepareBgFile also stores the
 * saved path on the wallpaper object, so later calls skip the download.
 */
package com.fq.wallpaper.module.wallpager.viewmodel

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.download2.DownloadUtils
import app.image.GlideHelper
import com.fq.common.util.AppConfig
import com.fq.common.util.ScreenUtils
import com.fq.wallpaper.base.BaseViewModel
import com.fq.wallpaper.util.FileUtils
import com.fq.wallpaper.vo.InteractWallpaperVO
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class FingertipParticleViewModel : BaseViewModel() {
    @Suppress("BlockingMethodInNonBlockingContext")
    protected suspend fun downloadBg(context: Context, url: String, file: File) {
        // Glide's submit().get() blocks until the bitmap is ready, so the work is moved onto the
        // IO dispatcher.
        withContext(Dispatchers.IO) {
            // The screen's real size is the target size, so the saved background fills the whole
            // display.
            val point = ScreenUtils.getRealSize(context)
            // A failed download leaves the file absent
            val bitmap = try {
                GlideHelper.with(context).asBitmap().centerCrop().load(url).submit(point.x, point.y).get()
            } catch (e: Exception) {
                return@withContext
            }
            FileUtils.saveBitmap(bitmap, file.path, Bitmap.CompressFormat.JPEG, 100)
            bitmap.recycle()
        }
    }
    @Suppress("BlockingMethodInNonBlockingContext")
    protected suspend fun downloadParticle(context: Context, url: String, file: File) {
        withContext(Dispatchers.IO) {
            // Particles are decoded as a small square sized from 60dp, not at full screen size.
            val size = ScreenUtils.dpToPxFloat(context,60f)
            // A failed download leaves the file absent
            val bitmap = try {
                GlideHelper.with(context).asBitmap().centerCrop().load(url).submit(size, size).get()
            } catch (e: Exception) {
                return@withContext
            }
            // PNG keeps transparency for the particle image, while the background uses JPEG.
            FileUtils.saveBitmap(bitmap, file.path, Bitmap.CompressFormat.PNG, 100)
            bitmap.recycle()
        }
    }
    fun downloadParticleFile(context: Context, url: String):LiveData<String>{
        val data = MutableLiveData<String>()
        launch {
            val fileName = DownloadUtils.buildFileName(url, false)
            val dirPath = FileUtils.getFilesDirPath(context) + AppConfig.WALLPAPER_PARTICLE_DIR
            val file = File(dirPath, fileName)
            val dirFile = File(dirPath)
            // A download is tried only if the directory exists or mkdirs succeeds; otherwise no
            // file appears and an empty string is posted.
            if (!dirFile.exists()) {
                if (dirFile.mkdirs()) {
                    downloadParticle(context, url, file)
                }
            }else {
                downloadParticle(context, url, file)
            }

            // Observers get the absolute path on success and an empty string when no file was
            // written.
            data.postValue(if(file.exists())file.absolutePath else "")
        }
        return data
    }
    /**
     * The path comes only from the URL, so callers can check for an earlier download before
     * fetching again.
     */
    fun getBgFile(context: Context, url: String):File {
        val fileName = DownloadUtils.buildFileName(url, false)
        val dirPath = FileUtils.getFilesDirPath(context) + AppConfig.WALLPAPER_BG_DIR
        return File(dirPath, fileName)
    }
    fun getParticleFile(context: Context, url: String):File {
        val fileName = DownloadUtils.buildFileName(url, false)
        val dirPath = FileUtils.getFilesDirPath(context) + AppConfig.WALLPAPER_PARTICLE_DIR
        return File(dirPath, fileName)
    }
    fun prepareBgFile(context: Context, wallpaper: InteractWallpaperVO): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        launch {
            // A non-empty bgPath counts as prepared and posts true without checking that the file
            // is still on disk.
            if (wallpaper.bgPath.isNullOrEmpty()){
                val url = wallpaper.bgImg
                if (url.isNullOrEmpty()) {
                    data.postValue(false)
                    return@launch
                }
                val file = getBgFile(context, url)
                // An existing file is reused, so the network fetch is skipped.
                if (!file.exists()) {
                    downloadBg(context, url, file)
                }
                if (file.exists()) {
                    wallpaper.bgPath = file.absolutePath
                }
                data.postValue(file.exists())
            } else {
                data.postValue(true)
            }
        }
        return data
    }
}
