/*
 * Loads theme details and widget tutorials through repositories, and builds a theme's app icon
 * list from its downloaded icon archive. dealAppInfo maps the theme's iconFile URL to a local zip
 * in the theme directory and unzips it into a sibling folder named after the zip only when that
 * folder is missing. It then keeps the apps whose PNG icon is found and posts them to the returned
 * LiveData. Theme info gets a new LiveData per call, while tutorials share one, read through
 * getTutorialLiveData.
 */
package app.theme.detail

import androidx.lifecycle.MutableLiveData
import app.account.ThemeRepo
import app.account.WidgetRepository
import com.fq.wallpaper.base.BaseViewModel
import app.http.StateLiveData
import com.fq.wallpaper.MyApplication
import com.fq.wallpaper.vo.AppInfoVO
import com.fq.wallpaper.vo.ThemeVO
import com.fq.wallpaper.vo.WidgetTutorialVO
import download.DownloadUtils
import java.io.File
import net.lingala.zip4j.ZipFile

class ThemeDetailViewModel : BaseViewModel() {

    private val repository: Lazy<ThemeRepo> = lazy { ThemeRepo() }
    private val tutorialRepository: Lazy<WidgetRepository> = lazy { WidgetRepository() }
    private val tutorialLiveData = StateLiveData<WidgetTutorialVO>()

    fun getThemeInfo(id: String): StateLiveData<ThemeVO> {
        val stateLiveData = StateLiveData<ThemeVO>()

        launch {
            repository.value.loadThemeInfo(id, stateLiveData)
        }

        return stateLiveData
    }

    fun dealAppInfo(themeVO: ThemeVO): MutableLiveData<List<AppInfoVO>> {

        val resultData = MutableLiveData<List<AppInfoVO>>()

        launch {

            // iconFile must be non-null here, otherwise the coroutine throws.
            val url = themeVO.iconFile!!

            val zipFile = getLocalFile(url)

            val unzipPackageName = zipFile.nameWithoutExtension

            //先检查以下文件是否存在
            val unzipDir = zipFile.parentFile

            // For a zip at themes/abc.zip the icons are read from themes/abc, so an existing
            // folder skips unzipping entirely.
            val unzipFolder = File(unzipDir, unzipPackageName)

            if (unzipFolder.exists()) {
                val filledAppIcons = attachAppIcons(themeVO.appList, unzipFolder)
                resultData.postValue(filledAppIcons)
            } else {
                val unzipFolderPath = unzipFolder.absolutePath
                //先解压
                val unzipped = unzipTheme(zipFile, unzipFolderPath)
                var filledAppIcons: List<AppInfoVO>? = null
                if (unzipped) {
                    filledAppIcons = attachAppIcons(themeVO.appList, unzipFolder)
                }
                // Null is posted when unzipping yields nothing or the app list is empty, so
                // observers must handle null.
                resultData.postValue(filledAppIcons)
            }
        }

        return resultData
    }

    fun getLocalFile(url: String): File {
        val fileName = DownloadUtils.buildFileName(url, true)
        val path = DownloadUtils.getThemeDirPath(MyApplication.getInstance())
        return File(path, fileName)
    }

    /**
     * Sets each app's icon to the path of theme/<id>.png inside the folder and drops apps lacking
     * that file; the given items are modified in place.
     */
    private fun attachAppIcons(appList: List<AppInfoVO>?, sourceFolder: File): List<AppInfoVO>? {
        if (appList.isNullOrEmpty()) {
            return null
        }
        val fill = ArrayList<AppInfoVO>()

        appList.forEach {
            val iconFile = File(sourceFolder.absolutePath + "/theme", "${it.id}.png")
            if (iconFile.exists() && iconFile.isFile) {
                it.icon = iconFile.absolutePath
                fill.add(it)
            }
        }
        return fill
    }

    private suspend fun unzipTheme(zipFile: File, unzipFolderPath: String): Boolean {
        try {
            ZipFile(zipFile).extractAll(unzipFolderPath)
        }
        catch (e:Exception){
            e.printStackTrace()
            File(unzipFolderPath).deleteRecursively()
            return false
        }
        finally {
            val unzipFolder = File(unzipFolderPath)
            if (unzipFolder.exists() && unzipFolder.isDirectory) {
                val files = unzipFolder.listFiles()
            }
        }

        // Success means the target folder exists and holds at least one entry; an extraction error
        // removes the partly filled folder and counts as failure.
        val unzipFolder = File(unzipFolderPath)
        if (unzipFolder.exists() && unzipFolder.isDirectory) {
            val files = unzipFolder.listFiles()
            return files?.let { it.size > 0 } ?: false
        }
        return false
    }

    fun loadTutorial() {

        launch {
            tutorialRepository.value.getTutorial(tutorialLiveData)
        }

    }

    fun getTutorialLiveData():StateLiveData<WidgetTutorialVO> = tutorialLiveData
}
