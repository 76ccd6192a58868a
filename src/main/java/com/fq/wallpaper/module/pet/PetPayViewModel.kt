package com.fq.wallpaper.module.pet

import androidx.lifecycle.MutableLiveData
import com.app.http.BaseResp
import com.fq.wallpaper.base.BaseViewModel
import com.fq.wallpaper.data.http.OrderRepo
import com.fq.wallpaper.data.http.req.GenerateOrderReq
import com.fq.wallpaper.vo.GenerateOrderVO

/**
 * Buys a pet (app/petOrder/petPay) with the chosen pay method; the response is posted to payResult.
 */
class PetPayViewModel : BaseViewModel() {
    private val repository by lazy { OrderRepo() }

    val payResult = MutableLiveData<BaseResp<GenerateOrderVO>>()

    fun pay(goodsId: String, payMethod: String) {
        launch({
            payResult.postValue(repository.generateOrder(GenerateOrderReq(goodsId, payMethod)))
        }, {
            errorLiveData.postValue(it)
        })
    }
}
