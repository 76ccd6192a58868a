/*
 * Gson request body pairing a workflow_id with the new password.
 */
package com.fq.wallpaper.data.http.req

import com.google.gson.annotations.SerializedName

data class ResetPwdReq(
    @SerializedName("workflow_id")
    val workflowId: String,
    val password: String
)
