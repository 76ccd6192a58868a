/*
 * Converts order request objects into query maps with RequestMapper and forwards them to OrderApi,
 * returning the BaseResp straight to the caller.
 */
package app.account

import app.http.BaseRepository
import com.fq.http.BaseResp
import com.fq.wallpaper.data.http.req.CheckOrderStatusReq
import com.fq.wallpaper.data.http.req.CheckPayOrderStatusReq
import com.fq.wallpaper.data.http.req.GenerateOrderReq
import com.fq.wallpaper.vo.GenerateOrderVO
import com.fq.wallpaper.vo.OrderStatusVO
import app.wallpaper.util.RequestMapper

class OrderRepo : BaseRepository() {

    /**
     * OrderApiProvider is the lazy initializer, so the service is created on first use and then
     * reused.
     */
    private val mService by lazy(OrderApiProvider)

    /**
     * checkOrderStatus goes to the petOrder pay-status endpoint, while checkPayOrderStatus below
     * goes to payment orderStatus.
     */
    suspend fun checkOrderStatus(checkOrderStatusReq: CheckOrderStatusReq): BaseResp<OrderStatusVO>? {
        val map = RequestMapper.toMap(checkOrderStatusReq)
        return mService.getPayStatus(map)
    }

    suspend fun generateOrder(orderReq: GenerateOrderReq): BaseResp<GenerateOrderVO>? {
        val map = RequestMapper.toMap(orderReq)
        return mService.petPay(map)
    }

    suspend fun checkPayOrderStatus(req: CheckPayOrderStatusReq): BaseResp<OrderStatusVO>? {
        val map = RequestMapper.toMap(req)
        return mService.getOrderStatus(map)
    }
}
