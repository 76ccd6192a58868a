/*
 * Gson-mapped holder of a nullable imgCode and a workflowId read from the workflow_id key.
 */
package com.fq.wallpaper.vo

import com.google.gson.annotations.SerializedName

data class ResetImageCodeVO(
    val imgCode: String?,
    @SerializedName("workflow_id")
    val workflowId: String = ""
)
