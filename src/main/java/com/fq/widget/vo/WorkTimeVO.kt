/*
 * Pairs a start and an end TimeVO as one working-time range.
 */
package com.fq.widget.vo

data class WorkTimeVO(val start: TimeVO, val end: TimeVO)
