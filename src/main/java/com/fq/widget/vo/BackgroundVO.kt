/*
 * Mutable holder pairing a background type string with a background string.
 */
package com.fq.widget.vo

data class BackgroundVO(var bgType: String, var bg: String)
