/*
 * Finds where a 3D parallax wallpaper download belongs and unpacks it. getCacheFile and
 * getTempFile both place a DownloadUtils name in the wallpaper directory, differing only in the
 * flag passed to buildFileName. unzipFile extracts an archive into a folder and posts either the
 * folder path or an empty string.
 */
package wallpaper.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fq.wallpaper.base.BaseViewModel
import download.DownloadUtils
import net.lingala.zip4j.ZipFile
import java.io.File

class Parallax3DViewModel : BaseViewModel() {

    fun getCacheFile(context: Context, url: String): File {
        val fileName = DownloadUtils.buildFileName(url, false)
        val dirPath = DownloadUtils.getWallpaperDirPath(context)
        return File(dirPath, fileName)
    }

    fun getTempFile(context: Context, url: String): File {
        val fileName = DownloadUtils.buildFileName(url, true)
        val dirPath = DownloadUtils.getWallpaperDirPath(context)
        return File(dirPath, fileName)
    }

    fun unzipFile(file: File, folder: File): LiveData<String> {
        val liveData = MutableLiveData<String>()
        launch {
            val zipFile = ZipFile(file)
            try {
                zipFile.extractAll(folder.absolutePath)
            } catch (e: Exception) {
                // a failed extraction leaves no partial folder behind and posts an empty string
                folder.deleteRecursively()
                liveData.postValue("")
                return@launch
            }

            // After extractAll completes, success is judged by the folder holding at least one
            // entry. A null listFiles result counts as failure.
            if (folder.exists() && folder.isDirectory && folder.listFiles()?.isNotEmpty() == true) {
                liveData.postValue(folder.absolutePath)
            } else {
                liveData.postValue("")
            }
        }
        return liveData
    }
}
