/*
 * Read-only grouping of three TimeVO entries for breakfast, lunch and dinner.
 */
package com.fq.widget.vo

data class DinnerTimeVO(val breakfast: TimeVO, val lunch: TimeVO, val dinner: TimeVO)
