/*
 * Pairs a page value with a page_size for paged list requests.
 */
package com.fq.wallpaper.data.http.req

data class ThemeListReq(
    val page: Int,
    val page_size: Int
) {
}
