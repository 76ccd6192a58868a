/*
 * Declares one suspend GET that creates a payment order; the leading slash resolves the path from
 * the base URL's host root.
 */
package app.account

import com.fq.http.BaseResp
import com.fq.wallpaper.vo.WallpaperOrderVO
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface CreateOrderApi {

    @GET("/app/payment/createOrder")
    suspend fun createOrder(@QueryMap map: Map<String, String>?): BaseResp<WallpaperOrderVO>?
}
