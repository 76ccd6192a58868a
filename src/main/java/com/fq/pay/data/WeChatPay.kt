/*
 * Carries WeChat Pay app payment parameters, each read by Gson from its lowercase JSON key;
 * packageInfo takes the "package" key, and only @Expose fields are serialized.
 */
package com.fq.pay.data

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class WeChatPay (
    @Expose
    @SerializedName("appid")
    var appid : String,
    @Expose
    @SerializedName("partnerid")
    var partnerid : String,
    @Expose
    @SerializedName("prepayid")
    var prepayid : String,
    @Expose
    @SerializedName("package")
    var packageInfo : String,
    @Expose
    @SerializedName("noncestr")
    var noncestr : String,
    @Expose
    @SerializedName("timestamp")
    var timestamp : String,
    @Expose
    @SerializedName("sign")
    var sign : String
)
