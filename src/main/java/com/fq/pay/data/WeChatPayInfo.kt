/*
 * Pairs the WeChat Pay parameters with a pay_by value from the pay and pay_by JSON keys.
 */
package com.fq.pay.data

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class WeChatPayInfo(
    @Expose
    @SerializedName("pay")
    var pay : WeChatPay,
    @Expose
    @SerializedName("pay_by")
    var payBy : String
)
