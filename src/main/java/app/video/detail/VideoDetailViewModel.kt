/*
 * Backs the video detail screen with wallpaper operations, each run as a coroutine through
 * BaseViewModel.launch. Only getWallpaperDetail returns data: it hands back a fresh LiveData at
 * once and fills it when the request completes. The other calls are fire-and-forget and report
 * nothing back.
 */
package app.video.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account.TaskRepo
import app.account.VideoRepo
import com.fq.wallpaper.base.BaseViewModel
import app.wallpaper.util.VideoCacheUtil
import com.fq.http.BaseResp
import com.fq.wallpaper.MyApplication
import com.fq.wallpaper.data.http.req.FinishTaskReq
import com.fq.wallpaper.data.http.req.UseWallpaperReq
import com.fq.wallpaper.vo.VideoVO

class VideoDetailViewModel : BaseViewModel() {

    /**
     * Created on first use, so a ViewModel that never calls a repository builds none.
     */
    private val repository: VideoRepo by lazy { VideoRepo(false) }
    private val taskRepository: TaskRepo by lazy { TaskRepo() }

    fun finishTask() {
        val req = FinishTaskReq(taskId = "3")
        launch {
            taskRepository.finishTask(req)
        }
    }

    fun getWallpaperDetail(id: String): LiveData<BaseResp<VideoVO>> {
        val liveData = MutableLiveData<BaseResp<VideoVO>>()
        launch {
            // postValue accepts calls from any thread, so the result arrives whichever dispatcher
            // launch uses. Each call creates its own LiveData, so observers must use the returned
            // instance.
            liveData.postValue(repository.getWallpaperDetail(id = id))
        }
        return liveData
    }

    fun reportUseWallpaper(rsId: String) {
        val req = UseWallpaperReq(resourceId = rsId)
        launch {
            repository.useWallpaper(req)
        }
    }

    fun copyVipGuideVideo() {
        launch {
            val context = MyApplication.getInstance()
            //将引导用户开通VIP视频复制到视频目录
            VideoCacheUtil.copyVideo(
                context,
                "vip_video.mp4",
                dir = VideoCacheUtil.getVideoDir(context),
                outputFileName = "vip_video.mp4"
            )
        }
    }
}
