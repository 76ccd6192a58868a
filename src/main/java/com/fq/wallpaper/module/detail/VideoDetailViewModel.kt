/*
 * Supports the video detail screen by copying a bundled guide video into app storage and sending
 * detail, usage and task requests through two repositories built on first use. Each method starts
 * its own work through launch. Only the detail lookup returns a result, through a LiveData made
 * for that call; the usage report and the task call discard their responses.
 */
package com.fq.wallpaper.module.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fq.http.BaseResp
import com.fq.wallpaper.MyApplication
import com.fq.wallpaper.base.BaseViewModel
import com.fq.wallpaper.data.http.TaskRepository
import com.fq.wallpaper.data.http.VideoRepo
import com.fq.wallpaper.data.http.req.FinishTaskReq
import com.fq.wallpaper.data.http.req.UseWallpaperReq
import com.fq.wallpaper.util.FileUtils
import com.fq.wallpaper.vo.VideoVO

class VideoDetailViewModel : BaseViewModel() {

    /**
     * lazy delays building each repository until its getter below first reads value, so a screen
     * that never sends a request never builds one.
     */
    private val videoRepositoryHolder = lazy { VideoDetailViewModel.createVideoRepository() }
    private val taskRepositoryHolder = lazy { VideoDetailViewModel.createTaskRepository() }

    fun copyVipGuideVideo() {
        launch {
            val context = MyApplication.getInstance()
            // The asset is written under the same name into the app's files directory, where other
            // code can read it by path.
            FileUtils.copyAssetFile(
                context,
                "vip_video.mp4",
                FileUtils.getFilesDirPath(context),
                "vip_video.mp4"
            )
        }
    }

    val videoRepository: VideoRepo
        get() = videoRepositoryHolder.value

    val taskRepository: TaskRepository
        get() = taskRepositoryHolder.value

    fun getWallpaperDetail(id: String): LiveData<BaseResp<VideoVO>> {
        // A new LiveData is made on every call, so each caller must observe the instance it gets
        // back; repeated calls share no result.
        val liveData = MutableLiveData<BaseResp<VideoVO>>()
        launch {
            // postValue is safe to call from any thread, so this works whatever dispatcher launch
            // runs on, and the value is still delivered to an observer attached after the post.
            liveData.postValue(videoRepository.getLikedVideo(id))
        }
        return liveData
    }

    fun reportUseWallpaper(rsId: String) {
        val req = UseWallpaperReq(rsId)
        launch {
            videoRepository.useWallpaper(req)
        }
    }

    fun finishTask() {
        val req = FinishTaskReq("3")
        launch {
            taskRepository.finishTask(req)
        }
    }

    companion object {
        private fun createVideoRepository(): VideoRepo {
            return VideoRepo(false)
        }

        private fun createTaskRepository(): TaskRepository {
            return TaskRepository()
        }
    }
}
