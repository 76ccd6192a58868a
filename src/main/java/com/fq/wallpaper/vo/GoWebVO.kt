package com.fq.wallpaper.vo

/**
 * A page's request to open another web page (WebFragment.openWebPage): the title shown above it and
 * its address.
 */
data class GoWebVO(
    val title: String?,
    val url: String?
)
