/*
 * Holds check-in configuration parsed with Gson. Its 0/1 integer flags is_signin and is_ad are
 * exposed as Booleans whose setters write back 1 or 0.
 */
package com.fq.wallpaper.vo

import com.google.gson.annotations.SerializedName

data class IntegralConfigVO(
    val list: List<CheckInVO>,
    val day: Int,
    @SerializedName("is_signin") var isSignIn: Int,
    @SerializedName("is_ad") var isAd: Int,
) {
    var userId: String = ""

    var isCheckIn: Boolean
        get() = 1 == isSignIn
        set(value) {
            isSignIn = if (value) 1 else 0
        }

    var isAward: Boolean
        get() = 1 == isAd
        set(value) {
            isAd = if (value) 1 else 0
        }
}
