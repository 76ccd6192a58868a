/*
 * Retrofit declarations for widget endpoints; every call suspends and returns the server's
 * BaseResp envelope.
 */
package app.account

import com.fq.http.BaseResp
import com.fq.wallpaper.vo.WidgetServerVO
import com.fq.wallpaper.vo.WidgetTutorialVO
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface WidgetApi {

    /**
     * Each map entry is sent as a query parameter, and the reply is a list, while getWidgetInfo
     * returns a single widget.
     */
    @GET("app/wallpaper/plugins")
    suspend fun getWidgets(@QueryMap map: Map<String, String>): BaseResp<List<WidgetServerVO>>

    // 获取小插件使用教程
    @GET("app/wallpaper/pluginSetting")
    suspend fun getWidgetTutorial(): BaseResp<WidgetTutorialVO>

    @GET("app/wallpaper/plugInfo")
    suspend fun getWidgetInfo(@QueryMap map: Map<String, String>): BaseResp<WidgetServerVO>

}
