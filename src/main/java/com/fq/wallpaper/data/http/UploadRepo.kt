/*
 * Sends the user's work operations through a lazily created UploadApi: delete, category and tag
 * lookup, the paged work list, file upload and work submission. ParamUtils.toMap flattens each
 * request object into a parameter map, and the call plus a StateLiveData go to the inherited
 * launchRequest. uploadFile instead builds its own multipart body and returns the BaseResp from
 * request.
 */
package com.fq.wallpaper.data.http

import com.fq.http.BaseRepository
import com.fq.http.BaseResp
import com.fq.http.HttpManager
import com.fq.http.StateLiveData
import com.fq.wallpaper.data.http.req.DeleteWorkReq
import com.fq.wallpaper.data.http.req.MyWorkReq
import com.fq.wallpaper.data.http.req.UploadFileReq
import com.fq.wallpaper.data.http.req.UploadWorkReq
import com.fq.wallpaper.data.http.req.WallpaperCategoryReq
import com.fq.wallpaper.data.http.req.WorkTagReq
import com.fq.wallpaper.util.ParamUtils
import com.fq.wallpaper.vo.MyWorkVO
import com.fq.wallpaper.vo.PageModel
import com.fq.wallpaper.vo.UploadVideoFileVO
import com.fq.wallpaper.vo.WorkCategoryVO
import log.Logger
import okhttp3.MultipartBody
import app.upload.body.ByteArrayRequestBody

class UploadRepo : BaseRepository() {
    /**
     * Built once, on the first access of api, because Kotlin's default lazy is synchronized.
     */
    private val apiLazy = lazy {
        createApi()
    }

    private fun createApi(): UploadApi {
        return HttpManager.getInstance().createService(UploadApi::class.java)
    }

    /**
     * Progress callback for the file body. It only logs the upload and total values and never
     * updates any StateLiveData.
     */
    private fun logUploadProgress(upload: Long, total: Long) {
        Logger.log("上传进度：total：$total  upload：$upload")
    }

    private val api: UploadApi
        get() = apiLazy.value

    suspend fun deleteWork(req: DeleteWorkReq, data: StateLiveData<Any?>) {
        // toMap runs before the request starts, but the !! is evaluated inside the block passed to
        // launchRequest, so a null map throws NullPointerException there.
        val map = ParamUtils.toMap(req)
        launchRequest({
            api.deleteWallpaper(map!!)
        }, data)
    }

    suspend fun getCategory(
        req: WallpaperCategoryReq,
        data: StateLiveData<List<WorkCategoryVO>>
    ) {
        val map = ParamUtils.toMap(req)
        launchRequest({
            api.getCategory(map!!)
        }, data)
    }

    suspend fun getCategoryTags(req: WorkTagReq, data: StateLiveData<List<String>>) {
        val map = ParamUtils.toMap(req)
        launchRequest({
            api.getUserCategoryTags(map!!)
        }, data)
    }

    suspend fun getMyWork(req: MyWorkReq, data: StateLiveData<PageModel<List<MyWorkVO>>>) {
        val map = ParamUtils.toMap(req)
        launchRequest({
            api.getWorkIndex(map!!)
        }, data)
    }

    suspend fun uploadFile(req: UploadFileReq): BaseResp<UploadVideoFileVO?> {
        // req.file is sent as a single application/octet-stream body, and its progress goes to
        // logUploadProgress.
        val fileBody =
            ByteArrayRequestBody(req.file, "application/octet-stream") { upload, total -> logUploadProgress(upload, total) }

        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)

        // The server receives the fields under exactly these names. size, chunks and chunk are
        // converted with toString, and the file part carries req.fileName as its filename.
        val multipartBody = builder.addFormDataPart("file", req.fileName, fileBody)
            .addFormDataPart("id", req.id)
            .addFormDataPart("GUID", req.GUID)
            .addFormDataPart("source", req.source)
            .addFormDataPart("static_wallpaper",req.static_wallpaper)
            .addFormDataPart("md5", req.md5)
            .addFormDataPart("w_t", req.w_t)
            .addFormDataPart("type", req.type)
            .addFormDataPart("size", req.size.toString())
            .addFormDataPart("chunks", req.chunks.toString())
            .addFormDataPart("chunk", req.chunk.toString())
            .addFormDataPart("lastModifiedDate", req.lastModifiedDate)
            .build()

        return request {
            api.uploadVideoFile(multipartBody)
        }
    }

    /**
     * Submits the work details as a parameter map, with the same null-map behaviour as deleteWork.
     */
    suspend fun uploadWork(req: UploadWorkReq, data: StateLiveData<Any?>) {
        val map = ParamUtils.toMap(req)
        launchRequest({
            api.submitWallpaper(map!!)
        }, data)
    }

}
