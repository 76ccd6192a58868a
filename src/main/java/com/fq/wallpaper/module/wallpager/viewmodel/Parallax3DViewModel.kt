/*
 * Maps a wallpaper URL to a local archive file and to a folder, both in the wallpaper directory,
 * and unzips that archive in a coroutine. unzipFile reports its result through LiveData: the
 * folder's absolute path on success, or an empty string when extraction throws or leaves the
 * folder missing or empty.
 */
package com.fq.wallpaper.module.wallpager.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.download2.DownloadUtils
import com.fq.wallpaper.base.BaseViewModel

import java.io.File

import zip.ZipArchive

class Parallax3DViewModel : BaseViewModel() {

    fun getCacheFile(context: Context, url: String): File {
        // The same URL with the flag set to false names the archive file, while getCacheFolder
        // passes true to name the extraction folder.
        val fileName = DownloadUtils.buildFileName(url, false)
        return File(DownloadUtils.getWallpaperDirPath(context), "$fileName")
    }

    fun getCacheFolder(context: Context, url: String): File {
        val folderName = DownloadUtils.buildFileName(url, true)
        return File(DownloadUtils.getWallpaperDirPath(context), folderName)
    }

    fun unzipFile(file: File, folder: File): LiveData<String?> =
        MutableLiveData<String?>().also {
            launch {
                val zipFile = ZipArchive(file)
                // An extraction error posts an empty string; otherwise the outcome is judged by
                // what the folder holds afterwards.
                try {
                    zipFile.extractAll(folder.absolutePath)
                } catch (_: Exception) {
                    // Deleting a partly extracted folder keeps leftover files from later passing
                    // the non-empty check below.
                    folder.deleteRecursively()
                    it.postValue("")
                    return@launch
                }
                // listFiles returns null when the folder is absent or is not a directory. An
                // archive with no entries leaves an empty folder, and that also counts as failure.
                val listFiles = folder.listFiles()
                if (!folder.exists()
                    || !folder.isDirectory
                    || listFiles == null
                    || listFiles.isEmpty()
                ) {
                    it.postValue("")
                    return@launch
                }
                it.postValue(folder.absolutePath)
            }
        }
}
