/*
 * Builds share data for a web page's share action and reports finished tasks. getShareLink copies
 * the text fields from WebShareVO into a ShareLinkModel and fills in the thumbnail on another
 * thread. Without a thumb URL it decodes a bundled icon on the disk I/O executor. Otherwise Glide
 * loads the remote image and ShareThumbListener posts the result. Callers must observe the
 * returned LiveData, because the model arrives only through postValue.
 */
package com.fq.wallpaper.module.web

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.fq.wallpaper.MyApplication
import com.fq.wallpaper.base.BaseViewModel
import com.fq.wallpaper.data.http.TaskRepository
import com.fq.wallpaper.data.http.req.FinishTaskReq
import com.fq.wallpaper.third.data.ShareLinkModel
import com.fq.wallpaper.util.FileUtils
import com.fq.wallpaper.vo.WebShareVO
import app.image.GlideHelper
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.io.File

class WebViewModel : BaseViewModel() {
    // 使用懒加载保证线程安全
    private val apiService: TaskRepository by lazy { TaskRepository() }

    fun finishTask(id: String) {
        val req = FinishTaskReq(id)
        // The request runs inside the base view model's launch, and its result is not read here.
        launch { apiService.finishTask(req) }
    }

    fun getShareLink(context: Context, shareVO: WebShareVO): LiveData<ShareLinkModel> {
        val data = MutableLiveData<ShareLinkModel>()
        val shareLinkModel = ShareLinkModel()
        shareLinkModel.targetUrl = shareVO.shareUrl
        shareLinkModel.title = shareVO.title
        shareLinkModel.des = shareVO.description
        if (shareVO.thumbUrl == null || shareVO.thumbUrl!!.isEmpty()) {
            // 没有缩略图时，在后台线程使用内置的应用图标
            MyApplication.getInstance().appExecutors.diskIO().execute {
                val bitmap = context.resources.assets.open("share/app_icon.png").use { BitmapFactory.decodeStream(it) }
                val cacheDir = context.externalCacheDir!!
                val filePath = cacheDir.absolutePath
                val file = File(filePath, "shareIcon.png")
                // The icon file is written only when it is missing, so later shares reuse it. The
                // existence check after the save decides whether imageUrl is set, and the bitmap
                // is attached as thumbnail data either way.
                if (!file.exists()) {
                    FileUtils.saveBitmapToCache(context, bitmap, file.name)
                }
                if (file.exists()) {
                    shareLinkModel.imageUrl = file.absolutePath
                }
                shareLinkModel.setThumbData(bitmap)
                data.postValue(shareLinkModel)
            }
        } else {
            // The remote URL itself becomes the image URL, so only the thumbnail bitmap depends on
            // the download.
            shareLinkModel.imageUrl = shareVO.thumbUrl
            GlideHelper.with(context)
                .asBitmap()
                .centerCrop()
                .load(shareVO.thumbUrl)
                .listener(ShareThumbListener(shareLinkModel, data))
                .submit(100, 100)
        }
        // The returned data starts empty and is filled asynchronously. On the remote path, onLoadFailed()
        // posts nothing, so observers get a value only when onResourceReady() delivers a bitmap.
        return data
    }

    /**
     * Holds the same model and LiveData the caller received, so the Glide callback completes the
     * instance being observed.
     */
    class ShareThumbListener(
        private val shareModel: ShareLinkModel,
        private val liveData: MutableLiveData<ShareLinkModel>
    ) : RequestListener<Bitmap> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
            // Returning false leaves Glide's default failure handling in place, and nothing is
            // posted, so observers of this request get no value.
            return false
        }

        override fun onResourceReady(
            bitmap: Bitmap, model: Any, target: Target<Bitmap>, dataSource: DataSource, isFirstResource: Boolean
        ): Boolean {
            shareModel.setThumbData(bitmap)
            liveData.postValue(shareModel)
            // Returning false lets Glide still deliver the resource to its target after the model
            // has been posted.
            return false
        }
    }
}
