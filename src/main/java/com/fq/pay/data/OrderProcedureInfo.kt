package com.fq.pay.data

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 下单流程信息
 */
@Keep
data class OrderProcedureInfo(
    @Expose
    @SerializedName("pay")
    var pay  : String,
    @Expose
    @SerializedName("pay_by")
    var payBy : String,
    @Expose
    @SerializedName("order_no")
    var orderNo : String,
    @Expose
    @SerializedName("type")
    var type : String,
    @Expose
    @SerializedName("amount")
    var amount : String?
)
