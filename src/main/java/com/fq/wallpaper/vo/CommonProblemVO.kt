/*
 * Holds one nullable link, the only field Gson fills here.
 */
package com.fq.wallpaper.vo

data class CommonProblemVO(
    val link: String?
)
