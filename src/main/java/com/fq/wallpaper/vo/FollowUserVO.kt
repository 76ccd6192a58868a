/*
 * One user in a follow list, parsed by Gson; relation is a var, so it can be reassigned in place.
 */
package com.fq.wallpaper.vo

import com.google.gson.annotations.SerializedName

data class FollowUserVO(
    val id: String,
    @SerializedName("user_id") val userId: String,
    var relation: Int,
    val nickname: String?,
    val face: String?
) {
    /**
     * 粉丝的关系只有2， 3时需要互相关注
     *   0 未关注
     *   1 已关注
     *   2 粉丝
     *   3 互相关注
     */
    fun isFollow(): Boolean {
        // Only codes 1 and 3 return true.
        return relation == 1 || relation == 3
    }
}
