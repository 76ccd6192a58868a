/*
 * Request payload with a single code field for binding an invite.
 */
package com.fq.wallpaper.data.http.req

data class BindInviteCodeReq(
    val code: String
)
