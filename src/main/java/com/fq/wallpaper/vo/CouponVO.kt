/*
 * Holds one coupon parsed from JSON by Gson, mapping snake_case keys onto properties; discount,
 * type and expiry stay raw strings.
 */
package com.fq.wallpaper.vo

import com.google.gson.annotations.SerializedName

data class CouponVO(
    val id: String,
    @SerializedName("coupon_id")  val couponId: String,
    @SerializedName("expiration_at")  val expirationAt: String,
    @SerializedName("coupon_name")  val couponName: String,
    @SerializedName("coupon_type") val couponType: String,
    @SerializedName("discount") val discount: String,
    @SerializedName("discount_type") val discountType: String,
    @SerializedName("coupon_type_name") val couponTypeName: String = "",
    @SerializedName("icon_day") val iconDay: String?,
) {
    /**
     * Gives Gson a no-arg constructor, so keys absent from the JSON keep these empty defaults.
     */
    private constructor() : this("", "", "", "", "", "", "", "", null)
}
