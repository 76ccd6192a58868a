package com.fq.pay.data

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 统一下单号
 */
@Keep
data class PayOrderInfo(

    /**
     * 具体支付方式对应的数据，类型随支付方式而定
     */
    @Expose
    @SerializedName("pay")
    var pay : Any,

    @Expose
    @SerializedName("pay_by")
    var payBy : String,

    @Expose
    @SerializedName("order_no")
    var orderNo : String
)
