/*
 * Backs the wallpaper upload screen: it loads categories and tags, submits the work's details, and
 * uploads the media file in chunks. Each request method creates a fresh StateLiveData, launches
 * the repository call, and returns the LiveData at once so the caller can observe the result.
 * uploadFile runs on the IO dispatcher in viewModelScope and keeps its Job in uploadJob, so a new
 * upload or cancelUpload stops the one before it. The screen sets uploadType, categoryId and
 * tagList, and joinTags turns tagList into a single string.
 */
package wallpaper.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.UploadRepo
import com.fq.wallpaper.base.BaseViewModel
import app.core.FileUtils
import app.http.StateLiveData
import app.wallpaper.util.VideoCacheUtil
import com.fq.wallpaper.data.http.req.UploadFileReq
import com.fq.wallpaper.data.http.req.UploadWorkReq
import com.fq.wallpaper.data.http.req.WallpaperCategoryReq
import com.fq.wallpaper.data.http.req.WorkTagReq
import com.fq.wallpaper.vo.UploadStateVO
import com.fq.wallpaper.vo.UploadVideoFileVO
import com.fq.wallpaper.vo.WorkCategoryVO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.File

class UploadWallpaperViewModel : BaseViewModel() {

    private val repository by lazy { UploadRepo() }

    var uploadType: Int = 0

    var categoryId: String? = null

    var tagList: List<String>? = null

    /**
     * The Job of the chunk loop started by the latest uploadFile call; null until the first
     * upload.
     */
    var uploadJob: Job? = null

    fun cancelUpload() {
        uploadJob?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
    }

    /**获取壁纸分类*/
    fun getCategory(isDynamic: Boolean): StateLiveData<List<WorkCategoryVO>> {
        val liveData = StateLiveData<List<WorkCategoryVO>>()
        // Dynamic wallpapers ask for category type 3 and static ones for type 4.
        val cateType = if (isDynamic) 3 else 4
        launch {
            repository.getCategory(WallpaperCategoryReq(cateType), liveData)
        }
        return liveData
    }

    /**获取标签*/
    fun getCategoryTags(cateID: String?): StateLiveData<List<String>> {
        val liveData = StateLiveData<List<String>>()
        val req = WorkTagReq(cateID)
        launch {
            repository.getCategoryTags(req, liveData)
        }
        return liveData
    }

    /**上传作品*/
    fun uploadWork(req: UploadWorkReq): StateLiveData<Any> {
        val liveData = StateLiveData<Any>()
        launch {
            repository.uploadWork(req, liveData)
        }
        return liveData
    }

    /**用全角逗号拼接标签*/
    fun joinTags(): String {
        if (tagList.isNullOrEmpty()) {
            return ""
        }
        // Joins with a full-width comma, so ["a","b"] becomes "a，b".
        return tagList!!.joinToString("，")
    }

    /**分块上传文件，每块 5MB*/
    fun uploadFile(file: File, dynamic: Boolean): LiveData<UploadStateVO> {
        val data = MutableLiveData<UploadStateVO>()
        // Stops any upload still running, so only one chunk loop from this model is active at a
        // time.
        cancelUpload()
        uploadJob = viewModelScope.launch(Dispatchers.IO) {
            // The whole file's MD5 is computed once and sent with every chunk in two fields; on
            // success it is also reported back.
            val fileMD5 = FileUtils.getFileMD5(file)
            val staticWallpaper = if (dynamic) "2" else "1"
            val mimeType = VideoCacheUtil.getMimeType(file.absolutePath)
            val total = file.length()
            val blockSize = 5 * 1024 * 1024
            // Ceiling division: a 12 MB file gives 2 full blocks plus 1, so 3 chunks. An empty
            // file gives 0 chunks, and nothing is posted.
            val chunks = if (total % blockSize == 0L) {
                (total / blockSize).toInt()
            } else {
                (total / blockSize).toInt() + 1
            }

            for (chunk in 0 until chunks) {
                // Converting to Long before multiplying keeps offsets past 2 GB from overflowing
                // Int.
                val start = chunk.toLong() * blockSize
                val fileBlock = VideoCacheUtil.readBlock(start, file, blockSize)
                val fileName = file.name
                val req = UploadFileReq(
                    null,
                    fileMD5,
                    null,
                    staticWallpaper,
                    fileMD5,
                    null,
                    mimeType,
                    fileName,
                    fileBlock,
                    total,
                    chunks,
                    chunk,
                    System.currentTimeMillis().toString()
                )
                val resp = repository.uploadFile(req)
                // The first failed chunk posts state 4 with progress 0 and the server's info, or
                // else the response message, then ends the loop, so later chunks are never sent.
                if (!resp.isSuccess()) {
                    val info = (resp.data as UploadVideoFileVO?)?.info ?: resp.message
                    data.postValue(UploadStateVO(4, 0, "", info))
                    return@launch
                }
                // Integer percentage: with 3 chunks, the first two report 33 and 66.
                val progress = (chunk + 1) * 100 / chunks
                // The last chunk posts state 5 at 100 with the MD5 and the first frames_img URL,
                // if any. Earlier chunks post state 2 with the progress so far.
                if (chunk + 1 >= chunks) {
                    val url = (resp.data as UploadVideoFileVO?)?.frames_img?.getOrNull(0)
                    data.postValue(
                        UploadStateVO(
                            5, 100, fileMD5, null, url
                        )
                    )
                } else {
                    data.postValue(UploadStateVO(2, progress, ""))
                }
            }
        }
        return data
    }
}
