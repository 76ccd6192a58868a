/*
 * Supports a theme detail screen by loading theme info and a widget tutorial through repositories
 * into LiveData, and by resolving each theme app's icon from a downloaded zip. dealAppInfo maps
 * the theme's icon URL to a file in the download directory and unpacks it with zip4j if no folder
 * exists yet. It then keeps only the apps whose PNG exists under the theme subfolder. Results are
 * posted from coroutines started by launch, so callers must observe the returned LiveData rather
 * than read a value right away.
 */
package com.fq.wallpaper.module.theme.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fq.http.StateLiveData
import com.fq.wallpaper.MyApplication
import com.fq.wallpaper.base.BaseViewModel
import com.fq.wallpaper.data.http.ThemeRepo
import com.fq.wallpaper.data.http.WidgetRepo
import com.fq.wallpaper.vo.AppInfoVO
import com.fq.wallpaper.vo.ThemeVO
import com.fq.wallpaper.vo.WidgetTutorialVO
import download.DownloadUtils
import net.lingala.zip4j.ZipFile
import java.io.File

class ThemeDetailViewModel : BaseViewModel() {

    private val themeRepository by lazy { ThemeRepo() }
    private val tutorialRepository by lazy { WidgetRepo() }
    /**
     * One shared instance: every getTutorial call writes into it, so observers of getTutorialData
     * see each refresh.
     */
    private val tutorialData = StateLiveData<WidgetTutorialVO>()

    fun dealAppInfo(themeVO: ThemeVO): MutableLiveData<List<AppInfoVO>> {
        val appInfoListData = MutableLiveData<List<AppInfoVO>>()


        launch {
            // iconFile must be non-null; otherwise the !! throws inside the coroutine.
            val iconFile = resolveCacheFile(themeVO.iconFile!!)
            // The theme archive is unpacked next to the downloaded file, into a folder named after it
            val themeFolder =
                File(iconFile.parentFile, iconFile.nameWithoutExtension)
            // Extraction runs only when the folder is absent; a failed attempt deletes it, so the
            // next call tries again.
            val appInfoVOList = if (themeFolder.exists()) {
                attachIconFiles(themeVO.appList, themeFolder)
            } else {
                if (extractThemeZip(iconFile, themeFolder.absolutePath)) {
                    attachIconFiles(themeVO.appList, themeFolder)
                } else {
                    null
                }
            }
            // Posts null when extraction fails or the app list is null or empty, so observers must
            // handle null.
            appInfoListData.postValue(appInfoVOList)
        }

        return appInfoListData
    }

    /**
     * Joins the download directory with the name DownloadUtils builds from the URL; it does not
     * check whether the file exists.
     */
    fun resolveCacheFile(url: String): File {
        val fileName = DownloadUtils.buildFileName(url, true)
        val cacheDir = DownloadUtils.getDownloadDir(MyApplication.getInstance())
        return File(cacheDir, fileName)
    }

    @JvmName("themeRepositoryAccessor")
    private fun getThemeRepository() = themeRepository

    /**
     * Each call creates a new StateLiveData, so earlier callers do not receive later results.
     */
    fun getThemeInfo(id: String): StateLiveData<ThemeVO> {
        val themeVoData = StateLiveData<ThemeVO>()

        launch {
            getThemeRepository().getThemeInfo(id, themeVoData)
        }

        return themeVoData
    }


    fun getTutorial() {
        launch {
            getTutorialRepository().getTutorial(getTutorialData())
        }
    }

    fun getTutorialData() = tutorialData

    @JvmName("tutorialRepositoryAccessor")
    private fun getTutorialRepository() = tutorialRepository

    /**
     * For example, with rootFile /x/theme1 and an item with id 42, it looks for
     * /x/theme1/theme/42.png. Items without a matching file are dropped, and matched items have
     * their icon field set. The result is an empty list when nothing matches.
     */
    fun attachIconFiles(appList: List<AppInfoVO>?, rootFile: File): List<AppInfoVO>? {
        if (appList.isNullOrEmpty()) return null
        val resultList = mutableListOf<AppInfoVO>()
        for (item in appList) {
            val iconPath = "${rootFile.absolutePath}/theme"
            val subFile = File(iconPath, item.id + ".png")
            if (subFile.exists() && subFile.isFile) {
                item.icon = subFile.absolutePath
                resultList.add(item)
            }
        }

        return resultList
    }

    /**
     * Any exception from zip4j removes the whole target folder before returning false.
     */
    private suspend fun extractThemeZip(sourceFile: File, targetPath: String): Boolean {
        try {
            ZipFile(sourceFile).extractAll(targetPath)
        } catch (e: Exception) {
            e.printStackTrace()
            File(targetPath).deleteRecursively()
            return false
        }
        // A failed extraction removes the target folder; otherwise success is judged by the target
        // folder existing and holding at least one entry.
        return hasThemeFiles(targetPath)
    }

    private fun hasThemeFiles(targetPath: String): Boolean {
        val dir = File(targetPath)

        return if (dir.exists() && dir.isDirectory) {
            (dir.listFiles()?.size ?: 0) > 0
        } else {
            false
        }
    }

}
