/*
 * Mutable wrapper around a single Int progress value.
 */
package com.fq.widget.vo

data class RemainTimeVO(var progress: Int)
