/*
 * Three order calls share one PetOrderApi instance, built on first use. Each call turns its
 * request object into a map with ParamUtils and returns the BaseResp directly, with no executeResp
 * wrapping.
 */
package com.fq.wallpaper.data.http

import com.app.http.ApiClient
import com.app.http.BaseRepository
import com.app.http.BaseResp
import com.fq.wallpaper.data.http.req.CheckOrderStatusReq
import com.fq.wallpaper.data.http.req.CheckPayOrderStatusReq
import com.fq.wallpaper.data.http.req.GenerateOrderReq
import com.fq.wallpaper.util.ParamUtils
import com.fq.wallpaper.vo.GenerateOrderVO
import com.fq.wallpaper.vo.OrderStatusVO

class OrderRepo : BaseRepository() {

    companion object {
        private fun createApi(): PetOrderApi =
            ApiClient.getInstance().create(PetOrderApi::class.java)
    }

    private val api by lazy {
        createApi()
    }

    /**
     * Goes to api.getPayStatus; the CheckPayOrderStatusReq variant below goes to
     * api.getOrderStatus.
     */
    suspend fun getOrderStatus(req: CheckOrderStatusReq): BaseResp<OrderStatusVO>? {
        val map = ParamUtils.convertReq2Params(req)
        return api.getPayStatus(map)
    }

    suspend fun getPayOrderStatus(req: CheckPayOrderStatusReq): BaseResp<OrderStatusVO>? {
        val map = ParamUtils.convertReq2Params(req)
        return api.getOrderStatus(map)
    }

    /**
     * Goes to payPet and returns a GenerateOrderVO, not an OrderStatusVO.
     */
    suspend fun generateOrder(req: GenerateOrderReq): BaseResp<GenerateOrderVO>? {
        val map = ParamUtils.convertReq2Params(req)
        return api.payPet(map)
    }
}
