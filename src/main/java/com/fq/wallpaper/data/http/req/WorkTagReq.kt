/*
 * Carries an optional category_id, null by default, so WorkTagReq() needs no arguments.
 */
package com.fq.wallpaper.data.http.req

data class WorkTagReq(val category_id: String? = null)
