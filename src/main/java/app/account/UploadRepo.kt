/*
 * Sends the account area's wallpaper-work requests through the WorkApi Retrofit service. These
 * cover categories, tags, saving, listing, deleting and file upload. Most methods turn a request
 * object into a parameter map with RequestMapper.toMap. They then pass the API call as a lambda to
 * executeRespWithState, together with the caller's StateLiveData, so results go to that LiveData
 * and are not returned. uploadFile builds its own multipart form and returns the executeResp
 * result.
 */
package app.account

import app.http.BaseRepository
import app.http.RetrofitManager
import app.http.StateLiveData
import log.Logger
import app.upload.body.ByteArrayRequestBody
import app.wallpaper.util.RequestMapper
import com.fq.http.BaseResp
import com.fq.wallpaper.data.http.req.DeleteWorkReq
import com.fq.wallpaper.data.http.req.MyWorkReq
import com.fq.wallpaper.data.http.req.UploadFileReq
import com.fq.wallpaper.data.http.req.UploadWorkReq
import com.fq.wallpaper.data.http.req.WallpaperCategoryReq
import com.fq.wallpaper.data.http.req.WorkTagReq
import com.fq.wallpaper.vo.MyWorkVO
import com.fq.wallpaper.vo.PageModel
import com.fq.wallpaper.vo.UploadVideoFileVO
import com.fq.wallpaper.vo.WorkCategoryVO
import okhttp3.MultipartBody

class UploadRepo : BaseRepository() {
  /**
   * The service is created on the first read of api, not when the repo is constructed, and every
   * later call on this instance reuses it.
   */
  private val apiLazy = lazy { RetrofitManager.getInstance().createService(WorkApi::class.java) }

  suspend fun getCategory(
    req: WallpaperCategoryReq,
    data: StateLiveData<List<WorkCategoryVO>>
  ) {
    val param = RequestMapper.toMap(req)
    // The call is wrapped in a lambda, so it runs only when executeRespWithState invokes it, not
    // at this line.
    executeRespWithState({ api.listWorkCategories(param) }, data)
  }

  suspend fun getCategoryTags(req: WorkTagReq, data: StateLiveData<List<String>>) {
    val param = RequestMapper.toMap(req)
    executeRespWithState({ api.listUserCategoryTags(param) }, data)
  }

  suspend fun uploadWork(req: UploadWorkReq, data: StateLiveData<Any>) {
    val param = RequestMapper.toMap(req)
    executeRespWithState({ api.saveWallpaper(param) }, data)
  }

  suspend fun uploadFile(req: UploadFileReq): BaseResp<UploadVideoFileVO?>? {
    // The lambda passes each (upload, total) byte-count pair that ByteArrayRequestBody reports to
    // onUploadProgress, which only logs it.
    val body = ByteArrayRequestBody(
      req.file, "application/octet-stream",
      { upload, total ->
        onUploadProgress(upload, total)
      }
    )
    // Every field is sent as a string form part, so the numeric size, chunks and chunk become
    // their decimal text; the file part is sent under req.fileName.
    val requestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
      .addFormDataPart("file", req.fileName, body)
      .addFormDataPart("id", req.id)
      .addFormDataPart("GUID", req.GUID)
      .addFormDataPart("source", req.source)
      .addFormDataPart("static_wallpaper", req.static_wallpaper)
      .addFormDataPart("md5", req.md5)
      .addFormDataPart("w_t", req.w_t)
      .addFormDataPart("type", req.type)
      .addFormDataPart("size", req.size.toString())
      .addFormDataPart("chunks", req.chunks.toString())
      .addFormDataPart("chunk", req.chunk.toString())
      .addFormDataPart("lastModifiedDate", req.lastModifiedDate)
      .build()
    // The response is returned to the caller instead of being posted to a StateLiveData, and its
    // type is nullable, so callers must check for null.
    return executeResp { api.uploadVideo(requestBody) }
  }

  suspend fun getMyWork(req: MyWorkReq, data: StateLiveData<PageModel<List<MyWorkVO>>>) {
    val param = RequestMapper.toMap(req)
    executeRespWithState({ api.listMyWorks(param) }, data)
  }

  suspend fun deleteWork(req: DeleteWorkReq, data: StateLiveData<Any>) {
    val param = RequestMapper.toMap(req)
    executeRespWithState({ api.deleteWallpaper(param) }, data)
  }

  private fun onUploadProgress(upload: Long, total: Long) {
    Logger.log("上传进度：total：$total  upload：$upload")
  }

  /**
   * Reading this property forces apiLazy, so the service is first built here.
   */
  private val api: WorkApi get() = apiLazy.value
}
