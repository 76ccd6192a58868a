/*
 * Drives the membership order flow. generateOrder records the chosen pay method, then posts the
 * server's order response to generateOrderLiveData, or any failure to errorLiveData.
 * checkOrderStatus remembers the order number it was called with. isCurrentOrder compares against
 * that number, so replies for older orders can be told apart.
 */
package com.fq.wallpaper.module.member

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.http.BaseResp
import com.fq.wallpaper.base.BaseViewModel
import com.fq.wallpaper.data.http.OrderRepo
import com.fq.wallpaper.data.http.req.CheckPayOrderStatusReq
import com.fq.wallpaper.data.http.req.GenerateOrderReq
import com.fq.wallpaper.vo.GenerateOrderVO
import com.fq.wallpaper.vo.OrderStatusVO

class OrderViewModel : BaseViewModel() {

    private val api by lazy { OrderRepo() }

    //记录请求支付
    @JvmField
    var hasPayResult = false
    var payMethod: String? = null
        private set
    private var currentOrderNo: String? = null

    val generateOrderLiveData = MutableLiveData<BaseResp<GenerateOrderVO>>()

    /**
     * 支付生成订单
     */
    fun generateOrder(goodsId: String, payMethod: String) {

        this.payMethod = payMethod

        launch({
            api.generateOrder(GenerateOrderReq(goodsId, payMethod)).let {
                generateOrderLiveData.postValue(it)
            }
        }, {
            errorLiveData.postValue(it)
        })
    }

    /**
     * 验证订单状态
     */
    fun checkOrderStatus(orderNo: String, type: String): LiveData<BaseResp<OrderStatusVO>> {
        // A new LiveData per call, so each caller observes only its own order's reply.
        val liveData = MutableLiveData<BaseResp<OrderStatusVO>>()
        // Overwritten on every call, so starting a later check makes isCurrentOrder reject earlier
        // order numbers.
        currentOrderNo = orderNo
        launch({
            api.getPayOrderStatus(CheckPayOrderStatusReq(orderNo, type)).let {
                liveData.postValue(it)
            }
        })
        return liveData
    }

    /**
     * 这里验证是否当前的最新订单
     */
    fun isCurrentOrder(orderNoNew: String) = orderNoNew == currentOrderNo
}
