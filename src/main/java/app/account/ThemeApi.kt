/*
 * Retrofit endpoints for themes: a paged list filtered by a query map, and one theme looked up by
 * id.
 */
package app.account

import com.fq.http.BaseResp
import com.fq.wallpaper.vo.RowListVO
import com.fq.wallpaper.vo.ThemeVO
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ThemeApi {

    /**
     * The list comes wrapped in RowListVO.
     */
    @GET("app/Theme/List")
    suspend fun listThemes(@QueryMap params: Map<String, String>): BaseResp<RowListVO<List<ThemeVO>>>?

    @GET("app/Theme/info")
    suspend fun getThemeInfo(@Query("id") id: String): BaseResp<ThemeVO>?

}
