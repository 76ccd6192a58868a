/*
 * Runs a wallpaper upload flow: it fetches work categories and their tags, sends a chosen file to
 * the server in fixed-size chunks, and then submits the work record. The category, tag and work
 * requests each create a StateLiveData, hand it to the repository from a coroutine started by the
 * base class launch helper, and return it to the caller at once. The chunked upload runs on the IO
 * dispatcher in one tracked job and reports progress, failure or completion through its own
 * LiveData. Starting a new upload or calling cancelUpload stops the previous job.
 */
package com.fq.wallpaper.module.wallpager.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.fq.common.util.EncryptUtils
import com.app.http.StateLiveData
import com.fq.wallpaper.base.BaseViewModel
import com.fq.wallpaper.data.http.UploadRepo
import com.fq.wallpaper.data.http.req.UploadFileReq
import com.fq.wallpaper.data.http.req.UploadWorkReq
import com.fq.wallpaper.data.http.req.WallpaperCategoryReq
import com.fq.wallpaper.data.http.req.WorkTagReq
import com.fq.wallpaper.util.FileUtils
import com.fq.wallpaper.vo.UploadStateVO
import com.fq.wallpaper.vo.WorkCategoryVO

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import java.io.File

class UploadWallpaperViewModel : BaseViewModel() {

    companion object {
        private fun createApi(): UploadRepo = UploadRepo()
    }

    /**
     * The repository is created on the first access to api, not when the view model is built.
     */
    private val apiLazy = lazy { createApi() }
    private val api: UploadRepo
        get() = apiLazy.value

    var tag: String? = null
    var tags: List<String>? = null
    /** The chosen category's id. */
    var categoryId: String? = null
    /** The chosen fee mode (WorkFeeModeVO.mode). */
    var feeMode: Int = 0
    var progress: Int = 0

    private var job: Job? = null

    /**
     * Only an active job is cancelled; a finished or never-started job is left as it is.
     */
    fun cancelUpload() {
        job?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
    }

    fun loadCategories(isLive: Boolean): StateLiveData<List<WorkCategoryVO>> {
        val liveData = StateLiveData<List<WorkCategoryVO>>()
        val type = if (isLive) 3 else 4
        launch {
            api.getCategory(WallpaperCategoryReq(type), liveData)
        }
        return liveData
    }

    fun loadCategoryTags(categoryId: String?): StateLiveData<List<String>> {
        val liveData = StateLiveData<List<String>>()
        val req = WorkTagReq(categoryId)
        launch {
            api.getCategoryTags(req, liveData)
        }
        return liveData
    }

    /**
     * Returns an empty string for null or empty tags; otherwise it joins them with a full-width
     * comma, so ["a", "b"] becomes "a，b".
     */
    fun joinTags(): String {
        if (tags.isNullOrEmpty()) {
            return ""
        }
        val tag = tags!!.joinToString(
            "，"
        )
        return tag
    }

    fun uploadFile(file: File, dynamic: Boolean): LiveData<UploadStateVO> {
        val liveData = MutableLiveData<UploadStateVO>()
        // Cancelling first keeps only one chunked upload running at a time.
        cancelUpload()
        job = viewModelScope.launch(Dispatchers.IO) {
            val fileMD5 = EncryptUtils.md5File(file)
            val staticWallpaper = if (dynamic) "2" else "1"
            val mimeType = FileUtils.getVideoMetadata(file.absolutePath)
            // 5 MB per chunk
            val blockSize = 5242880
            // This is the ceiling of length over blockSize. A 12 MB file (12582912 bytes) gives 2
            // with a remainder, so 3 chunks. An empty file gives 0 chunks, so the loop never runs
            // and nothing is posted.
            val chunks = if (file.length() % blockSize == 0L) {
                // 能整除的情况下
                (file.length() / blockSize).toInt()
            } else {
                (file.length() / blockSize).toInt() + 1
            }
            // Chunks are uploaded one after another. After each chunk except the last, state 2 is
            // posted with percent (chunk + 1) * 100 / chunks, so the first of 3 chunks reports 33.
            for (chunk in 0 until chunks) {
                // The offset is computed as a Long because chunk * 5242880 would overflow Int from
                // chunk 410 on.
                val fileBlock = FileUtils.readFileBlock(chunk.toLong() * blockSize, file, blockSize)
                val uploadReq = UploadFileReq(
                    GUID = fileMD5!!,
                    static_wallpaper = staticWallpaper,
                    md5 = fileMD5,
                    type = mimeType!!,
                    fileName = file.name,
                    file = fileBlock!!,
                    size = file.length(),
                    chunks = chunks,
                    chunk = chunk,
                    lastModifiedDate = System.currentTimeMillis().toString()
                )
                val apiUpload = api.uploadFile(uploadReq)
                // On the first failed chunk, the server's info text is posted, or the response
                // message if that is null, and the remaining chunks are skipped.
                if (!apiUpload.isSuccess) {
                    // 4: upload failed
                    liveData.postValue(
                        UploadStateVO(
                            4,
                            0,
                            "",
                            apiUpload.data?.info ?: apiUpload.message
                        )
                    )
                    return@launch
                }
                // 完成最后一片上传
                if (chunk + 1 >= chunks) {
                    // This is the first frame image from the final chunk's response, or null if
                    // none was returned.
                    val image = apiUpload.data?.frames_img?.firstOrNull()
                    // 5: upload complete
                    liveData.postValue(
                        UploadStateVO(
                            5,
                            100,
                            fileMD5!!,
                            null,
                            image
                        )
                    )
                    return@launch
                }
                // 没有完成最后一片上传
                val percent = (chunk + 1) * 100 / chunks
                // 2: upload in progress
                liveData.postValue(UploadStateVO(2, percent, ""))
            }
        }
        // The LiveData is returned before any chunk is sent; values arrive later from the IO
        // thread through postValue.
        return liveData
    }

    fun uploadWork(req: UploadWorkReq): StateLiveData<Any?> {
        val liveData = StateLiveData<Any?>()
        launch { api.uploadWork(req, liveData) }
        return liveData
    }
}
