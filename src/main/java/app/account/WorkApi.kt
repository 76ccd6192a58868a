/*
 * Retrofit declarations for a user's own works: listing, deleting and saving wallpapers, listing
 * categories and tags, and uploading video files. The calls use three styles. Most send query
 * parameters over GET, saveWallpaper sends form fields in a POST body, and uploadVideo posts a raw
 * RequestBody built by the caller. All are suspending. Every result is a nullable BaseResp except
 * listUserCategoryTags, whose result is non-null.
 */
package app.account

import com.fq.http.BaseResp
import com.fq.wallpaper.vo.MyWorkVO
import com.fq.wallpaper.vo.PageModel
import com.fq.wallpaper.vo.UploadVideoFileVO
import com.fq.wallpaper.vo.WorkCategoryVO
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface WorkApi {

    /**
     * Deletion is a GET, so its parameters appear in the URL.
     */
    @GET("app/appResource/delWallpaper")
    suspend fun deleteWallpaper(@QueryMap params: Map<String, String>): BaseResp<Any>?

    @GET("app/appResource/index")
    suspend fun listMyWorks(@QueryMap params: Map<String, String>): BaseResp<PageModel<List<MyWorkVO>>>?

    @POST("https://upload.example/index.php")
    suspend fun uploadVideo(@Body requestBody: RequestBody): BaseResp<UploadVideoFileVO>?

    @GET("app/AppResource/getCategory")
    suspend fun listWorkCategories(@QueryMap params: Map<String, String>): BaseResp<List<WorkCategoryVO>>?

    @FormUrlEncoded
    @POST("app/appResource/ajaxWallpaper")
    suspend fun saveWallpaper(@FieldMap params: Map<String, String>): BaseResp<Any>?

    @GET("app/appResource/getUserCategoryTags")
    suspend fun listUserCategoryTags(@QueryMap params: Map<String, String>): BaseResp<List<String>>
}
