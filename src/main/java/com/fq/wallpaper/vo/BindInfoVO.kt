/*
 * Holds account binding flags; qq_bind and wx_bind count as bound only when exactly "1".
 */
package com.fq.wallpaper.vo

data class BindInfoVO (
    val mobile: String?,
    val qq_bind: String,//0 未绑定 1 绑定
    val wx_bind: String,
){
    fun isBindQQ(): Boolean {
        return qq_bind == "1"
    }

    fun isBindWx(): Boolean {
        return wx_bind == "1"
    }
}
