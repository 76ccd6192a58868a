/*
 * Checks which apps from a list are installed and turns server widget records into local widget
 * objects. It saves widget copies to the app database and fetches the widget tutorial. It also
 * sets a static wallpaper from a URL, downloading the image first when no file is cached.
 * Background work runs in viewModelScope, so it stops when the ViewModel is cleared. Results reach
 * the caller as LiveData: the wallpaper calls return a new LiveData each time, while the tutorial
 * is posted into one shared StateLiveData.
 */
package com.fq.wallpaper.module.theme.viewmodel

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.download2.DownloadUtils
import app.image.GlideHelper
import com.app.http.StateLiveData
import com.fq.common.util.ScreenUtils
import com.fq.wallpaper.MyApplication
import com.fq.wallpaper.base.BaseViewModel
import com.fq.wallpaper.data.http.WidgetRepo
import com.fq.wallpaper.util.FileUtils
import com.fq.wallpaper.util.WallpaperUtil
import com.fq.wallpaper.vo.AppInfoVO
import com.fq.wallpaper.vo.WidgetServerVO
import com.fq.wallpaper.vo.WidgetTutorialVO
import com.fq.widget.vo.WidgetVO
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import log.Logger
import widget.WidgetCatalog

class UseThemeViewModel : BaseViewModel() {

    private val repository: WidgetRepo by lazy { WidgetRepo() }

    private val tutorialLiveData = StateLiveData<WidgetTutorialVO>()

    /**
     * Null or empty input is returned as given. Entries with an empty packageName are dropped. If
     * getPackageInfo throws for a package, that entry is treated as not installed. Installed apps
     * are marked installed and selected and come first; uninstalled ones follow. Each group keeps
     * its input order, so [A(missing), B(installed)] returns [B, A].
     */
    fun filterInstalledApps(list: List<AppInfoVO>?): List<AppInfoVO>? {
        if (list.isNullOrEmpty()) {
            return list
        }
        val installedApps: MutableList<AppInfoVO> = ArrayList()
        val uninstalledApps: MutableList<AppInfoVO> = ArrayList()
        list.forEach {
            if (it.packageName.isEmpty()) {
                return@forEach
            }
            var info: PackageInfo? = null
            try {
                info = MyApplication.getInstance().packageManager.getPackageInfo(
                    it.packageName,
                    PackageManager.GET_ACTIVITIES
                )
            } catch (e: Exception) {
                // ignore
            }
            if (info == null) {
                it.installed = false
                uninstalledApps.add(it)
            } else {
                it.installed = true
                it.selected = true
                installedApps.add(it)
            }
        }
        installedApps.addAll(uninstalledApps)
        return installedApps
    }

    /**
     * Returns null for null or empty input. Each server record is looked up in the catalog map by
     * plugId; records with no match are skipped. So three records with one unknown plugId give two
     * widgets.
     */
    fun toWidgetVOs(list: List<WidgetServerVO>?): List<WidgetVO>? {
        if (list.isNullOrEmpty()) {
            return null
        }
        val resultList: MutableList<WidgetVO> = ArrayList()
        list.forEach {
            val widgetVO = WidgetCatalog.getWidgetMap()[it.plugId]
            if (widgetVO != null) {
                resultList.add(it.writeValueForUser(widgetVO))
            }
        }
        return resultList
    }

    /**
     * Runs on the IO dispatcher. The blocking submit().get() loads the image center-cropped to the
     * real screen size. Any load failure posts false. Otherwise the bitmap is saved as a JPEG at
     * quality 100, and true is posted only if a regular file now exists at the returned path.
     */
    fun downloadStaticWallpaper(context: Context, url: String, outputPath: String): LiveData<Boolean> {
        val liveData = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.IO) {
            val width = ScreenUtils.getRealWidth(context)
            val height = ScreenUtils.getRealHeight(context)
            var bitmap: Bitmap? = null
            try {
                bitmap = GlideHelper.with(context).asBitmap()
                    .centerCrop()
                    .load(url)
                    .submit(width, height).get()
            } catch (e: Exception) {
            }
            if (bitmap == null) {
                liveData.postValue(false)
                return@launch
            }
            val result = FileUtils.saveBitmap(bitmap, outputPath, Bitmap.CompressFormat.JPEG, 100)
            liveData.postValue(result.exists() && result.isFile)
        }
        return liveData
    }

    fun loadTutorial() {
        launch {
            // The repository delivers its result through the same tutorialLiveData that
            // getTutorialLiveData exposes.
            repository.getTutorial(getTutorialLiveData())
        }
    }

    fun getTutorialLiveData(): StateLiveData<WidgetTutorialVO> {
        return tutorialLiveData
    }

    /**
     * The copy keeps the caller's widgetVO unchanged. The id the DAO returns is only logged, never
     * returned.
     */
    fun insertWidget(widgetVO: WidgetVO) {
        val newWidget = widgetVO.copy().apply {
            id = 0 // 下面插入
        }
        viewModelScope.launch(Dispatchers.IO) {
            val db = MyApplication.getInstance().appDatabase
            val id = db.widgetDao.insert(newWidget)
            Logger.log("${widgetVO.widgetId} ${widgetVO.name} 插入数据库：$id")
        }
    }

    /**
     * All copies are built on the calling thread before the coroutine starts. Only the database
     * insert runs on IO.
     */
    fun insertWidgets(list: List<WidgetVO>) {
        if (list.isEmpty()) {
            return
        }
        val newList = mutableListOf<WidgetVO>()
        list.forEach {
            val id = it.copy().apply {
                this.id = 0 // 下面插入
            }
            newList.add(id)
        }
        viewModelScope.launch(Dispatchers.IO) {
            val db = MyApplication.getInstance().appDatabase
            val ids = db.widgetDao.insertAll(newList)
            Logger.log("插入数据库：$ids")
        }
    }

    /**
     * The download path derived from the URL serves as a cache. If a file is already there, the
     * wallpaper is set right away on the calling thread. Otherwise the image is downloaded to that
     * same path, and the same File is used for the wallpaper once the download succeeds.
     */
    fun loadStaticWallpaper(context: Context, url: String, needFull: Boolean): LiveData<Boolean> {
        val liveData = MediatorLiveData<Boolean>()

        val path = DownloadUtils.getDownloadFilePath(context, url, false)
        val file = File(path)
        if (file.exists() && file.isFile) {
            val result = WallpaperUtil.setStreamWallpaper(file, context, needFull)
            liveData.postValue(result)
            return liveData
        }
        val downloadLiveData = downloadStaticWallpaper(context, url, path!!)
        // The mediator forwards the download result only while it has an active observer. A failed
        // download posts false without trying to set the wallpaper.
        liveData.addSource(downloadLiveData) { result ->
            if (result) {
                val res = WallpaperUtil.setStreamWallpaper(file, context, needFull)
                liveData.postValue(res)
            } else {
                liveData.postValue(false)
            }
        }
        return liveData
    }
}
