/*
 * Backs the widget edit screen. Tutorial and widget details come from WidgetRepo inside launch,
 * while saving, updating and thumbnail files go through the disk-IO executor. Each call except
 * getTutorial makes a fresh LiveData, starts the work and returns at once, so the observer gets
 * one posted value later. getTutorial instead fills the shared tutorialLiveData field. The
 * companion helpers do the blocking work and report only through postValue, which lets them run
 * off the main thread.
 */
package com.fq.wallpaper.module.widget.viewmodel

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.ViewGroup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fq.common.util.DateUtil
import com.app.http.StateLiveData
import com.fq.wallpaper.MyApplication
import com.fq.wallpaper.base.BaseViewModel
import com.fq.wallpaper.data.http.WidgetRepo
import com.fq.wallpaper.data.http.req.WidgetInfoReq
import com.fq.wallpaper.util.FileUtils
import com.fq.wallpaper.vo.WidgetServerVO
import com.fq.wallpaper.vo.WidgetTutorialVO
import com.fq.widget.vo.WidgetVO

import app.util.BitmapTransforms

import java.io.File

class EditWidgetViewModel: BaseViewModel() {

    private val repository by lazy { createRepository() }
    companion object{
        private fun createRepository() = WidgetRepo()

        /**
         * 保存组件到数据库
         */
        private fun saveWidget(widget: WidgetVO, saveState: MutableLiveData<Boolean>) {
            // insert's result is taken as the new row id. Above 0, it is written back onto the
            // caller's widget object (0 becomes 17, say) and true is posted; 0 or less posts
            // false.
            val id = MyApplication.getInstance().appDatabase.widgetDao.insert(widget)
            if (id > 0){
                widget.id = id
                saveState.postValue(true)
            }else{
                saveState.postValue(false)
            }
        }

        /**
         * 截屏生成缩略图
         */
        private fun generateThumbnail(bitmap: Bitmap, filesDir: String, widget: WidgetVO, thumbnail: MutableLiveData<String?>) {
            // cornerRadiusDimen is a dimension resource, resolved to whole pixels for this device
            // before the bitmap corners are rounded.
            val radius = MyApplication.getInstance().resources
                .getDimensionPixelSize(widget.cornerRadiusDimen).toFloat()
            // The file name joins widgetId and a millisecond timestamp with no separator, so
            // widget 7 gives widget_7 followed by the timestamp digits, and captures made in
            // different milliseconds get distinct files.
            val file: File = FileUtils.saveBitmap(
                BitmapTransforms.roundCorners(bitmap, radius),
                filesDir + "/widget/thumb/widget_" + widget.widgetId +
                        DateUtil.getCurrentDateWithPattern("yyyyMMdd_HHmmss_SSS") + ".png",
                Bitmap.CompressFormat.PNG,
                50
            )
            // A missing or empty file posts null instead of a path, so observers must handle null.
            if (file.isFile && file.length() > 0L){
                thumbnail.postValue(file.absolutePath)
            }else{
                thumbnail.postValue(null)
            }
        }

        /**
         * 更新数据库
         */
        private fun updateWidgetRecord(widget: WidgetVO, updateState: MutableLiveData<Boolean>) {
            // Posts true only when update reports at least one changed row; a count of 0 posts
            // false.
            updateState.postValue(
                MyApplication.getInstance().appDatabase.widgetDao.update(widget) > 0
            )
        }

    }

    val tutorialLiveData = StateLiveData<WidgetTutorialVO>()

    fun getTutorial() {
        launch {
            repository.getTutorial(tutorialLiveData)
        }
    }

    /**
     * Each call gets its own StateLiveData, so requests for different ids do not overwrite each
     * other's results.
     */
    fun getWidgetInfo(widgetId: Int): StateLiveData<WidgetServerVO> {
        val data = StateLiveData<WidgetServerVO>()
        val req = WidgetInfoReq(widgetId)
        launch {
            repository.getWidgetInfo(req,data)
        }
        return data
    }

    /**
     * 保存组件到数据库
     */
    fun insertWidget(widget: WidgetVO): LiveData<Boolean> {
        // Clears any id left on the object before the insert; saveWidget sets it again from the
        // insert's result.
        widget.id = 0
        val saveState = MutableLiveData<Boolean>()
        MyApplication.getInstance().appExecutors.diskIO().execute {
            saveWidget(widget,saveState)
        }
        return saveState
    }


    /**
     * 截屏生成缩略图
     */
    fun createThumbnail(widget: WidgetVO, view: ViewGroup): LiveData<String?> {
        val thumbnail = MutableLiveData<String?>()
        // The view is drawn here, on the main thread; only rounding and saving run on diskIO. It
        // must already be laid out, because createBitmap throws when the width or height is 0.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // Read here on the main thread, so the background task uses only the bitmap and the path
        // and never touches the view.
        val filesDir = view.context.filesDir.path
        MyApplication.getInstance().appExecutors.diskIO().execute {
            generateThumbnail(bitmap,filesDir,widget,thumbnail)
        }
        return thumbnail
    }

    /**
     * 更新数据库
     */
    fun updateWidget(widget: WidgetVO): LiveData<Boolean> {
        val updateState = MutableLiveData<Boolean>()
        MyApplication.getInstance().appExecutors.diskIO().execute {
            updateWidgetRecord(widget,updateState)
        }
        return updateState
    }


}
