/*
 * Mutable plan entry holding a name and a completion flag, false unless given.
 */
package com.fq.widget.vo

data class PlanVO(var name: String, var complete: Boolean = false)
