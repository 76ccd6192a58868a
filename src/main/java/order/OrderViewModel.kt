/*
 * Starts payment orders and checks their status through the repository, posting each response to
 * LiveData from coroutines. generateOrder records the chosen pay method and delivers results to
 * the shared generateOrderResult, with failures going to errorLiveData. checkOrderStatus remembers
 * the last order number, and isCurrentOrder compares against it.
 */
package order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.account.OrderRepo
import com.fq.wallpaper.base.BaseViewModel

import com.fq.http.BaseResp
import com.fq.wallpaper.data.http.req.CheckPayOrderStatusReq
import com.fq.wallpaper.data.http.req.GenerateOrderReq
import com.fq.wallpaper.vo.GenerateOrderVO
import com.fq.wallpaper.vo.OrderStatusVO

class OrderViewModel : BaseViewModel() {

    @JvmField
    var isPending: Boolean = false
    var payMethod: String? = null
        private set
    private var orderNo: String? = null
    private val repository by lazy { OrderRepo() }

    val generateOrderResult = MutableLiveData<BaseResp<GenerateOrderVO>>()

    /**
     * Each call returns a new LiveData, so observers see only this request's response.
     */
    fun checkOrderStatus(orderNo: String, type: String): LiveData<BaseResp<OrderStatusVO>> {
        val result = MutableLiveData<BaseResp<OrderStatusVO>>()
        this.orderNo = orderNo
        launch {
            result.postValue(
                repository.checkPayOrderStatus(
                    CheckPayOrderStatusReq(
                        orderNo,
                        type
                    )
                )
            )
        }
        return result
    }

    fun generateOrder(goodsId: String, payMethod: String) {
        this.payMethod = payMethod
        launch({
            generateOrderResult.postValue(repository.generateOrder(GenerateOrderReq(goodsId, payMethod)))
        }, {
            errorLiveData.postValue(it)
        })
    }

    fun isCurrentOrder(orderNo: String): Boolean {
        // The stored number is null until checkOrderStatus runs, so every comparison is false
        // before then.
        return orderNo == this.orderNo
    }

}
