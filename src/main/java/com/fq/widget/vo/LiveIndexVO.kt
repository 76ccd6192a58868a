/*
 * Read-only record of five string fields, each may be omitted at construction.
 */
package com.fq.widget.vo

data class LiveIndexVO(
    val code: String = "",
    val desc: String = "",
    val level: String = "",
    val name: String = "",
    val status: String = ""
)
