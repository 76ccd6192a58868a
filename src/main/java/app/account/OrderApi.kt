/*
 * Declares suspend Retrofit GET calls for pet payment, its pay status and payment order status,
 * each sending the map entries as query parameters.
 */
package app.account

import com.fq.http.BaseResp
import com.fq.wallpaper.vo.GenerateOrderVO
import com.fq.wallpaper.vo.OrderStatusVO
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface OrderApi {

    @GET("app/petOrder/petPay")
    suspend fun petPay(@QueryMap map: Map<String, String>?): BaseResp<GenerateOrderVO>?

    @GET("app/petOrder/getPayStatus")
    suspend fun getPayStatus(@QueryMap map: Map<String, String>?): BaseResp<OrderStatusVO>?

    @GET("app/payment/orderStatus")
    suspend fun getOrderStatus(@QueryMap map: Map<String, String>?): BaseResp<OrderStatusVO>?
}
