/*
 * Paged request payload whose snake_case names need no SerializedName.
 */
package com.fq.wallpaper.data.http.req

/**
 * supportType defaults to 2 when it is not passed.
 */
data class MyWorkReq(
    val page: Int,
    val page_size: Int,
    val is_static: Int,
    val supportType: Int = 2
)
