/*
 * Turns a CreateOrderReq into a parameter map with ParamUtils and sends it to
 * PaymentApi.createOrder, using a PaymentApi instance built on first use.
 */
package com.fq.wallpaper.data.http

import com.app.http.ApiClient
import com.app.http.BaseRepository
import com.app.http.BaseResp
import com.fq.wallpaper.data.http.req.CreateOrderReq
import com.fq.wallpaper.util.ParamUtils
import com.fq.wallpaper.vo.WallpaperOrderVO

class CreateOrderRepo : BaseRepository() {

    companion object {
        private fun createApi(): PaymentApi =
            ApiClient.getInstance().create(PaymentApi::class.java)
    }

    private val api by lazy {
        createApi()
    }

    /**
     * Returns the raw response without executeResp.
     */
    suspend fun createOrder(req: CreateOrderReq): BaseResp<WallpaperOrderVO>? {
        val map = ParamUtils.convertReq2Params(req)
        return api.createOrder(map)
    }
}
