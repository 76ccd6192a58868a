/*
 * Request payload pairing a workflow_id with the code to check.
 */
package com.fq.wallpaper.data.http.req

import com.google.gson.annotations.SerializedName

data class CheckResetSmsReq(
    @SerializedName("workflow_id")
    val workflowId: String,
    val code: String
)
