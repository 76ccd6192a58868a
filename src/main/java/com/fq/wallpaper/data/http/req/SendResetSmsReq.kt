/*
 * Gson body with mobile, workflowId as workflow_id, and imgCode as img_code.
 */
package com.fq.wallpaper.data.http.req

import com.google.gson.annotations.SerializedName

data class SendResetSmsReq(
    @SerializedName("workflow_id")
    val workflowId: String,
    val mobile: String,
    @SerializedName("img_code")
    val imgCode: String,
) {
}
