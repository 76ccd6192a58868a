/*
 * Request payload whose id field Gson writes under the key t_id.
 */
package com.fq.wallpaper.data.http.req

import com.google.gson.annotations.SerializedName

data class FinishTaskReq(
    @SerializedName("t_id")
    val id: String
)
