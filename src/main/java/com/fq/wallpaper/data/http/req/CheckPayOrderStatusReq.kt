/*
 * Request payload with an order number, sent as order_no, plus a type.
 */
package com.fq.wallpaper.data.http.req

import com.google.gson.annotations.SerializedName

data class CheckPayOrderStatusReq(
    @SerializedName("order_no")
    val orderNo: String,
    val type: String
)
