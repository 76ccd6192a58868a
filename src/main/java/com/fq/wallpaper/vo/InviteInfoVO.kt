package com.fq.wallpaper.vo

import com.google.gson.annotations.SerializedName

/**
 * 邀请码
 */
data class InviteInfoVO(
    @SerializedName("invite_code")
    val inviteCode: String,
)
