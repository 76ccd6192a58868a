/*
 * Holds a follow action's Gson-parsed result: the relation code with follow and fan counts.
 */
package com.fq.wallpaper.vo

import com.google.gson.annotations.SerializedName

data class FollowResultVO(
    val relation: Int,
    @SerializedName("user_id")val userId: String,
    @SerializedName("fs_follow")val fsFollow: Int,
    @SerializedName("fs_fans")val fsFans: Int,
) {
    /**
     * 粉丝的关系只有2， 3时需要互相关注
     *   0 未关注
     *   1 已关注
     *   2 粉丝
     *   3 互相关注
     */
    fun isFollow(): Boolean {
        // True for codes 1 and 3 only; for example, 2 returns false.
        return relation == 1 || relation == 3
    }
}
