/*
 * Backs a theme-use screen: it loads tutorial data into observable state, puts installed apps
 * ahead of missing ones, maps server widget records onto local templates, saves widget copies to
 * the database and downloads and applies static wallpapers. The wallpaper flow starts in
 * prepareWallpaper, which uses a cached file when one exists and otherwise feeds
 * downloadStaticWallpaper's LiveData through a MediatorLiveData into postFileResult. Database
 * writes and downloads run on the IO dispatcher in viewModelScope.
 */
package app.theme.detail

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.WidgetRepository
import com.fq.wallpaper.base.BaseViewModel
import com.fq.common.util.ScreenUtils
import widget.WidgetCatalog
import app.http.StateLiveData
import log.Logger
import app.wallpaper.util.VideoCacheUtil
import app.wallpaper.util.WallpaperHelper
import com.bumptech.glide.Glide
import com.fq.wallpaper.MyApplication
import com.fq.wallpaper.vo.AppInfoVO
import com.fq.wallpaper.vo.WidgetServerVO
import com.fq.wallpaper.vo.WidgetTutorialVO
import com.fq.widget.vo.WidgetVO
import download.DownloadUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

class UseThemeViewModel : BaseViewModel() {
    /**
     * Created on first use, normally by loadTutorial.
     */
    val repository by lazy { WidgetRepository() }

    private val tutorialState = StateLiveData<WidgetTutorialVO>()

    val tutorials: StateLiveData<WidgetTutorialVO>
        get() = tutorialState

    fun loadTutorial() {
        // The repository writes its result straight into tutorials, so observers get the result
        // there and nothing is returned.
        launch {
            repository.getTutorial(tutorials)
        }
    }

    /**
     * 检测已安装应用
     */
    fun filterInstalledApps(list: List<AppInfoVO>?): List<AppInfoVO>? {
        // A null or empty input is returned as the same reference, and any other input produces a
        // new list.
        if (list.isNullOrEmpty()) return list
        val installedApps = ArrayList<AppInfoVO>()
        val missingApps = ArrayList<AppInfoVO>()

        for (vo in list) {
            // Entries with an empty package name are left out entirely, so the result can be
            // shorter than the input. For example, [a installed, b with "", c missing] gives [a,
            // c].
            if (vo.packageName.isEmpty()) {
                continue
            }
            val packageManager = MyApplication.getInstance().packageManager
            var info: PackageInfo? = null
            // Any exception from the lookup counts as not installed.
            try {
                //这里如果包名不存在的话，会走到catch里面
                info = packageManager.getPackageInfo(vo.packageName, PackageManager.GET_ACTIVITIES)
            } catch (e: Exception) {
            }
            if (info != null) {
                vo.installed = true
                // Installed apps are preselected, while missing ones keep whatever isSelected they
                // arrived with.
                vo.selected = true
                installedApps.add(vo)
            } else {
                vo.installed = false
                missingApps.add(vo)
            }
        }
        // Installed apps come first and missing ones follow, each group in its input order.
        installedApps.addAll(missingApps)
        return installedApps
    }

    fun convertServerWidgets(data: List<WidgetServerVO>?): List<WidgetVO>? {
        // An empty input gives null, but a list whose plugIds all lack templates gives an empty
        // list.
        if (data == null || data.isEmpty()) {
            return null
        }
        val list = ArrayList<WidgetVO>()
        for (item in data) {
            // Items with no template for their plugId are skipped.
            val template = WidgetCatalog.getWidgetMap()[item.plugId]
            if (template != null) {
                list.add(item.writeValueForUser(template))
            }
        }
        return list
    }

    fun downloadStaticWallpaper(
        context: Context,
        url: String,
        outputPath: String
    ): LiveData<Boolean> {
        val liveData = MutableLiveData<Boolean>()
        // The LiveData is returned at once and gets exactly one value posted later.
        viewModelScope.launch(Dispatchers.IO) {
            val width = ScreenUtils.getScreenWidth(context)
            val height = ScreenUtils.getScreenHeight(context)

            // get() blocks until the image loads, which is why this runs on IO. Any load failure
            // becomes null and then posts false.
            val bitmap = try {
                Glide.with(context)
                    .asBitmap()
                    .centerCrop()
                    .load(url)
                    .submit(width, height)
                    .get()
            } catch (e: Exception) {
                null
            }

            val finalSuccess = if (bitmap == null) {
                false
            } else {
                // 保存到本地文件
                val file =
                    VideoCacheUtil.saveBitmap(bitmap, outputPath, Bitmap.CompressFormat.JPEG, 100)

                // The download counts as a success only if the saved path exists as a regular
                // file.
                file.exists() && file.isFile
            }
            liveData.postValue(finalSuccess)

        }
        return liveData
    }

    fun insertWidget(widgetVO: WidgetVO) {
        // The id is reset on a copy, so the caller's object keeps its own id.
        val widgetCopy = widgetVO.copy()
        widgetCopy.id = 0
        viewModelScope.launch(Dispatchers.IO) {
            val insert =
                MyApplication.getInstance().appDatabase.widgetDao.insert(widgetCopy)
            Logger.info("${widgetVO.widgetId} ${widgetVO.name} 插入数据库：$insert")
        }
    }

    fun insertWidgetList(list: List<WidgetVO>) {
        if (list.isEmpty()) {
            return
        }
        // Each item is copied and its id reset, the same way insertWidget does it.
        val copies = ArrayList<WidgetVO>()
        for (item in list) {
            val widgetCopy = item.copy()
            widgetCopy.id = 0
            copies.add(widgetCopy)
        }
        viewModelScope.launch(Dispatchers.IO) {
            val insert =
                MyApplication.getInstance().appDatabase.widgetDao.insertAll(copies)
            Logger.info("插入数据库：$insert")
        }
    }

    fun prepareWallpaper(
        context: Context,
        url: String,
        isDeskTop: Boolean
    ): LiveData<Boolean> {

        val resultLiveData = MediatorLiveData<Boolean>()

        // The path comes from the url, so repeated calls for one url find the same cached file.
        val path = DownloadUtils.getDownloadFilePathWithFlag(context, url, false)
        val outputFile = File(path)

        // With a cached file, the wallpaper is applied right away on the IO dispatcher and the
        // result is posted.
        if (outputFile.exists() && outputFile.isFile) {
            viewModelScope.launch(Dispatchers.IO) {
                resultLiveData.postValue(
                    WallpaperHelper.applyStaticWallpaperStream(
                        outputFile,
                        context,
                        isDeskTop
                    )
                )
            }
        } else {
            // The callback runs when the download posts its single result.
            resultLiveData.addSource(
                downloadStaticWallpaper(
                    context = context,
                    url = url,
                    outputPath = path
                )
            ) { success ->
                viewModelScope.launch(Dispatchers.IO) {
                    postFileResult(
                        resultLiveData,
                        outputFile,
                        context,
                        isDeskTop,
                        success
                    )
                }
            }
        }

        return resultLiveData
    }

    companion object {
        /**
         * A failed download posts false without trying to apply a wallpaper.
         */
        private fun postFileResult(
            resultLiveData: MediatorLiveData<Boolean>,
            outputFile: File,
            context: Context,
            isDeskTop: Boolean,
            success: Boolean
        ) {
            if (success) {
                resultLiveData.postValue(
                    WallpaperHelper.applyStaticWallpaperStream(
                        outputFile,
                        context,
                        isDeskTop
                    )
                )
            } else {
                resultLiveData.postValue(false)
            }
        }
    }
}
