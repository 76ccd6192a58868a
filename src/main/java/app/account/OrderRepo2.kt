/*
 * Submits an order: the request object is flattened into a string map by RequestMapper and sent
 * through a CreateOrderApi service proxy built on first use.
 */
package app.account

import app.http.BaseRepository
import app.http.RetrofitManager
import app.wallpaper.util.RequestMapper
import com.fq.http.BaseResp
import com.fq.wallpaper.data.http.req.CreateOrderReq
import com.fq.wallpaper.vo.WallpaperOrderVO

class OrderRepo2 : BaseRepository() {
    private val service by lazy {
        RetrofitManager.getInstance().createService(
            CreateOrderApi::class.java
        )
    }

    /**
     * The response comes back as is, without passing through executeResp.
     */
    suspend fun createOrder(createOrderReq: CreateOrderReq): BaseResp<WallpaperOrderVO>? {
        val map = RequestMapper.convertReq2Params(createOrderReq)
        return service.createOrder(map)
    }
}
